/*
 * Connects ImageDetailsActivity's pager, its count label and its close button to views in source,
 * and a close click calls the activity's no-argument onViewClicked. unbind clears the two fields,
 * detaches the listener and drops the target, and a second unbind throws IllegalStateException.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class ImageDetailsActivity_ViewBinding<T extends ImageDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the close button's listener.
   */
  private View btnCloseView;

  @UiThread
  public ImageDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    // findRequiredViewAsType also casts, so a tv_count that is not a TextView throws here instead
    // of failing later.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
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

    target.viewPager = null;
    target.textView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    this.target = null;
  }
}
