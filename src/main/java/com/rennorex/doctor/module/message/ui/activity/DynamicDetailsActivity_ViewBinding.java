/*
 * Connects DynamicDetailsActivity's @BindView fields and its back-button click to the views of a
 * given layout, and clears them again. The constructor finds each id in source, checks its type
 * and stores it in the target's fields. It then attaches a debounced listener to the back view
 * that calls onViewClicked. unbind nulls those fields, removes the listener and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.rennorex.doctor.module.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicDetailsActivity_ViewBinding<T extends DynamicDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so unbind can remove its listener.
   */
  private View view2131296798;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recyclerView'", RecyclerView.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
    target.smartRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_id, "field 'smartRefreshLayoutId'", SmartRefreshLayout.class);
    // The description string is used in the error raised when the layout lacks this view.
    view2131296798 = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
    view2131296798.setOnClickListener(new DebouncingOnClickListener() {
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.customHeader = null;
    target.recyclerView = null;
    target.customFooter = null;
    target.smartRefreshLayoutId = null;

    // Removing the listener stops a late click from calling onViewClicked on a finished activity.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;

    this.target = null;
  }
}
