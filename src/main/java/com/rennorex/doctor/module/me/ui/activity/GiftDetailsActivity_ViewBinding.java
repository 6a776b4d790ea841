/*
 * Connects a GiftDetailsActivity to its layout. The constructor looks up each bound view by id
 * under the given root, stores it in the activity's package-visible field, and sends taps on the
 * back view to onViewClicked. unbind reverses this by nulling the fields and the click listener,
 * and it may run only once per binding.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.EmptyRecyclerView;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftDetailsActivity_ViewBinding<T extends GiftDetailsActivity> implements Unbinder {
  /**
   * Held until unbind. A null target marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View leftBackView;

  @UiThread
  public GiftDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source, and the quoted field description
    // is used in the error. The layout must therefore contain all seven views.
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
    target.smartRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_id, "field 'smartRefreshLayoutId'", SmartRefreshLayout.class);
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", EmptyRecyclerView.class);
    target.noDataTopIv = Utils.findRequiredViewAsType(source, R.id.no_data_top_iv, "field 'noDataTopIv'", ImageView.class);
    target.noDataFirstTv = Utils.findRequiredViewAsType(source, R.id.no_data_first_tv, "field 'noDataFirstTv'", TextView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
    leftBackView = view;
    // The debouncing listener filters rapid repeat taps before it calls onViewClicked.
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
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customHeader = null;
    target.customFooter = null;
    target.smartRefreshLayoutId = null;
    target.recycleViewId = null;
    target.noDataTopIv = null;
    target.noDataFirstTv = null;
    target.noDataRl = null;

    leftBackView.setOnClickListener(null);
    leftBackView = null;

    this.target = null;
  }
}
