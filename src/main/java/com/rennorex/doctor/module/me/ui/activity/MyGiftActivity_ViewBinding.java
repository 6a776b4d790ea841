/*
 * Connects MyGiftActivity's view fields to the views under a given root, by resource id, and
 * routes clicks on the back and more buttons to its onViewClicked. The constructor throws through
 * Utils if a required view is missing or has the wrong type. unbind nulls every field and removes
 * both listeners. It can run once; a second call throws IllegalStateException.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MyGiftActivity_ViewBinding<T extends MyGiftActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; cleared in unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The two click targets are kept so that unbind can remove their listeners.
   */
  private View view2131296770;

  private View view2131296923;

  @UiThread
  public MyGiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", EmptyRecyclerView.class);
    // The back button is looked up once as a plain View, so one reference serves both the cast
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_my_gift_back, "field 'ivMyGiftBack' and method 'onViewClicked'");
    target.ivMyGiftBack = Utils.castView(view, R.id.iv_my_gift_back, "field 'ivMyGiftBack'", RelativeLayout.class);
    view2131296770 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more button gets the same treatment, and its clicks go to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_gift_more_rl, "field 'myGiftMoreRl' and method 'onViewClicked'");
    target.myGiftMoreRl = Utils.castView(view, R.id.my_gift_more_rl, "field 'myGiftMoreRl'", RelativeLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBackRl = Utils.findRequiredViewAsType(source, R.id.top_back_rl, "field 'topBackRl'", RelativeLayout.class);
    target.huiZongDateId = Utils.findRequiredViewAsType(source, R.id.hui_zong_date_id, "field 'huiZongDateId'", TextView.class);
    target.huiZongNumId = Utils.findRequiredViewAsType(source, R.id.hui_zong_num_id, "field 'huiZongNumId'", TextView.class);
    target.huiZongLiwuId = Utils.findRequiredViewAsType(source, R.id.hui_zong_liwu_id, "field 'huiZongLiwuId'", TextView.class);
    target.bottomLlId = Utils.findRequiredViewAsType(source, R.id.bottom_ll_id, "field 'bottomLlId'", LinearLayout.class);
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
    target.smartRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_id, "field 'smartRefreshLayoutId'", SmartRefreshLayout.class);
    target.noDataTopIv = Utils.findRequiredViewAsType(source, R.id.no_data_top_iv, "field 'noDataTopIv'", ImageView.class);
    target.noDataFirstTv = Utils.findRequiredViewAsType(source, R.id.no_data_first_tv, "field 'noDataFirstTv'", TextView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleViewId = null;
    target.ivMyGiftBack = null;
    target.myGiftMoreRl = null;
    target.topBackRl = null;
    target.huiZongDateId = null;
    target.huiZongNumId = null;
    target.huiZongLiwuId = null;
    target.bottomLlId = null;
    target.customHeader = null;
    target.customFooter = null;
    target.smartRefreshLayoutId = null;
    target.noDataTopIv = null;
    target.noDataFirstTv = null;
    target.noDataRl = null;

    // Removing the listeners stops the kept views from holding a path back to the activity.
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;

    this.target = null;
  }
}
