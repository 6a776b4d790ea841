/*
 * Connects IdentityCardActivity to its layout. The constructor finds the RecyclerView and the back
 * button in source, stores the list in the activity and sends back clicks to the activity's
 * no-argument onViewClicked, and unbind undoes both. Every lookup throws IllegalStateException if
 * its id is missing from source, so source must already hold the inflated layout.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class IdentityCardActivity_ViewBinding<T extends IdentityCardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View leftBackIdView;

  @UiThread
  public IdentityCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
    leftBackIdView = view;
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

    target.recycleViewId = null;

    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;

    this.target = null;
  }
}
