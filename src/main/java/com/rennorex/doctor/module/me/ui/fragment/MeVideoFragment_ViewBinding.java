/*
 * Binds the nine views of the video list layout into a MeVideoFragment's fields, including the
 * refresh container and the empty-state views, and clears them in unbind; it sets no listeners.
 */
package com.rennorex.doctor.module.me.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.EmptyRecyclerView;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeVideoFragment_ViewBinding<T extends MeVideoFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Each lookup throws IllegalStateException if source lacks the id or the
   * view has a different class, so the layout must contain all nine ids.
   */
  @UiThread
  public MeVideoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", EmptyRecyclerView.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
    target.smartRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_id, "field 'smartRefreshLayoutId'", SmartRefreshLayout.class);
    target.noDataTopIv = Utils.findRequiredViewAsType(source, R.id.no_data_top_iv, "field 'noDataTopIv'", ImageView.class);
    target.noDataFirstTv = Utils.findRequiredViewAsType(source, R.id.no_data_first_tv, "field 'noDataFirstTv'", TextView.class);
    target.noDataSecondTv = Utils.findRequiredViewAsType(source, R.id.no_data_second_tv, "field 'noDataSecondTv'", TextView.class);
    target.noDataBut = Utils.findRequiredViewAsType(source, R.id.no_data_but, "field 'noDataBut'", Button.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  /**
   * A second call throws because target is nulled at the end, and overrides must call this, as
   * CallSuper requires. Afterwards the fragment's view fields are null, so any fragment code that
   * touches them after unbind sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customHeader = null;
    target.recycleViewId = null;
    target.customFooter = null;
    target.smartRefreshLayoutId = null;
    target.noDataTopIv = null;
    target.noDataFirstTv = null;
    target.noDataSecondTv = null;
    target.noDataBut = null;
    target.noDataRl = null;

    this.target = null;
  }
}
