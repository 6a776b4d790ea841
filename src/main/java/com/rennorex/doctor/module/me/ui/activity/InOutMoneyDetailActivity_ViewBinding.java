/*
 * Connects InOutMoneyDetailActivity's bound fields to views found by id in a source view, wires
 * the back row's click to onViewClicked, and undoes both in unbind. Each lookup is required: a
 * missing id or a view of the wrong type fails at binding time, with the field name in the
 * message. The click listener is debouncing, so repeated clicks arriving together call
 * onViewClicked once. unbind nulls every field, detaches the listener and clears target, so a
 * second unbind throws IllegalStateException.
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

public class InOutMoneyDetailActivity_ViewBinding<T extends InOutMoneyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131296798;

  @UiThread
  public InOutMoneyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the leftBackId field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through to the activity, which finishes.
        target.onViewClicked();
      }
    });
    // The no-data views bound further down are the ones the activity fills in for the empty state
    // after a refresh returns no rows.
    target.leftTitleId = Utils.findRequiredViewAsType(source, R.id.left_title_id, "field 'leftTitleId'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.saveId = Utils.findRequiredViewAsType(source, R.id.save_id, "field 'saveId'", TextView.class);
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", EmptyRecyclerView.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
    target.smartRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_id, "field 'smartRefreshLayoutId'", SmartRefreshLayout.class);
    target.noDataTopIv = Utils.findRequiredViewAsType(source, R.id.no_data_top_iv, "field 'noDataTopIv'", ImageView.class);
    target.noDataFirstTv = Utils.findRequiredViewAsType(source, R.id.no_data_first_tv, "field 'noDataFirstTv'", TextView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBackId = null;
    target.leftTitleId = null;
    target.titleId = null;
    target.saveId = null;
    target.customHeader = null;
    target.recycleViewId = null;
    target.customFooter = null;
    target.smartRefreshLayoutId = null;
    target.noDataTopIv = null;
    target.noDataFirstTv = null;
    target.noDataRl = null;

    // The anonymous listener captures target, so removing it drops that reference from the view.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;

    this.target = null;
  }
}
