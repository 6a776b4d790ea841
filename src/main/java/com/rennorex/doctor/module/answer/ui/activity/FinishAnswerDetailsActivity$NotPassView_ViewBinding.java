/*
 * Connects a NotPassView to its inflated panel: the constructor finds the remarks text view and
 * the button by id inside the source view and stores them in the target's fields, and unbind
 * clears both fields and the held target. The fields are usable only after construction, and
 * unbind may run only once.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
* create by butterknife
*/
public class FinishAnswerDetailsActivity$NotPassView_ViewBinding<T extends FinishAnswerDetailsActivity.NotPassView> implements Unbinder {
 protected T target;

 @UiThread
 public FinishAnswerDetailsActivity$NotPassView_ViewBinding(T target, View source) {
  this.target = target;

  target.tvNotPassRemarks = Utils.findRequiredViewAsType(source, R.id.tv_not_pass_remarks, "field 'tvNotPassRemarks'", TextView.class);
  target.btnNotPassRecording = Utils.findRequiredViewAsType(source, R.id.btn_not_pass_recording, "field 'btnNotPassRecording'", Button.class);
 }

 @Override
 @CallSuper
 public void unbind() {
  T target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");

  target.tvNotPassRemarks = null;
  target.btnNotPassRecording = null;

  this.target = null;
 }
}
