/*
 * Binds UndocumentActivity's single button both as the butUnderstand field and as a click source
 * that calls onViewClicked() with no arguments. The view is looked up once and then cast to
 * Button, so a missing id and a wrong type raise separate IllegalStateException messages.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class UndocumentActivity_ViewBinding<T extends UndocumentActivity> implements Unbinder {
  protected T target;

  /**
   * This is the same view object as target.butUnderstand, kept here because unbind clears the
   * target field first.
   */
  private View butUnderstandView;

  @UiThread
  public UndocumentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.but_understand, "field 'butUnderstand' and method 'onViewClicked'");
    target.butUnderstand = Utils.castView(view, R.id.but_understand, "field 'butUnderstand'", Button.class);
    butUnderstandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.butUnderstand = null;

    butUnderstandView.setOnClickListener(null);
    butUnderstandView = null;

    this.target = null;
  }
}
