/*
 * Attaches the remark text and the re-record button of the failed-review panel to a NotPassView,
 * and detaches them again. A NotPassView's fields hold views only between this constructor and
 * unbind.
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

public class WaitAnswerDetailsActivity$NotPassView_ViewBinding<T extends WaitAnswerDetailsActivity.NotPassView> implements Unbinder {
  protected T target;

  @UiThread
  public WaitAnswerDetailsActivity$NotPassView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNotPassRemarks = Utils.findRequiredViewAsType(source, R.id.tv_not_pass_remarks, "field 'tvNotPassRemarks'", TextView.class);
    // The view under this id is cast to Button, so the layout must declare a Button or a subclass
    // there, or the lookup fails with an exception instead of returning null.
    target.btnNotPassRecording = Utils.findRequiredViewAsType(source, R.id.btn_not_pass_recording, "field 'btnNotPassRecording'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNotPassRemarks = null;
    target.btnNotPassRecording = null;

    this.target = null;
  }
}
