/*
 * Attaches NoticeDetailsActivity's bound fields and its back-button click to the views of a given
 * layout, and clears them on unbind. The back view is looked up once and serves two roles. It is
 * cast to RelativeLayout for the leftBackId field, and it is the target of a debounced listener
 * that calls onViewClicked. The other fields are found and type-checked by id. unbind nulls every
 * field, removes the listener and drops the target; calling it twice throws IllegalStateException.
 */
package com.rennorex.doctor.module.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeDetailsActivity_ViewBinding<T extends NoticeDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so unbind can remove its listener.
   */
  private View view2131296798;

  @UiThread
  public NoticeDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, since one missing view breaks both.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    // castView checks the view already found, so a single lookup serves both the field and the
    // click.
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", RecyclerView.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
    target.smartRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_id, "field 'smartRefreshLayoutId'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.leftBackId = null;
    target.customHeader = null;
    target.recycleViewId = null;
    target.customFooter = null;
    target.smartRefreshLayoutId = null;

    // Removing the listener stops a late click from reaching onViewClicked after unbinding.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;

    this.target = null;
  }
}
