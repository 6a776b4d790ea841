/*
 * Finds each view the search screen needs under the given source view by resource ID, casts it to
 * its field's type and stores it in the activity's field. Five of these views also get a click
 * listener that forwards every click to the activity's single onViewClicked method. Those five
 * views are also kept in private fields of this object, because unbind needs them later to remove
 * the listeners. The constructor and unbind are meant to run once each and in that order: unbind
 * clears the activity's fields, detaches the listeners and then nulls the target, so a second
 * unbind call throws.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.flowlayout.TagFlowLayout;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of the five private View fields keeps a view that got a click listener, so unbind can
   * remove that listener after the activity's own field is cleared.
   */
  private View clearSearchIdView;

  private View clearSearchTvIdView;

  private View clearSearchButIdView;

  private View rootLlIdView;

  private View clearSearchButView;

  /**
   * Must run on the UI thread, because it touches views and sets listeners; each Butter Knife
   * Utils lookup fails with an exception carrying the quoted description when the ID is absent
   * from the source view or the view has the wrong type.
   */
  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivSearchImg = Utils.findRequiredViewAsType(source, R.id.iv_search_img, "field 'ivSearchImg'", ImageView.class);
    target.ivSearchRlId = Utils.findRequiredViewAsType(source, R.id.iv_search_rl_id, "field 'ivSearchRlId'", RelativeLayout.class);
    target.searchEtId = Utils.findRequiredViewAsType(source, R.id.search_et_id, "field 'searchEtId'", EditText.class);
    // Clickable views are found and cast in two steps, because the same reference is needed for
    // the activity's field, for the listener and for the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.clear_search_id, "field 'clearSearchId' and method 'onViewClicked'");
    target.clearSearchId = Utils.castView(view, R.id.clear_search_id, "field 'clearSearchId'", RelativeLayout.class);
    clearSearchIdView = view;
    // Butter Knife's debouncing listener ignores further clicks until it is re-enabled on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the activity tells the sources apart by the
        // clicked view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search_tv_id, "field 'clearSearchTvId' and method 'onViewClicked'");
    target.clearSearchTvId = Utils.castView(view, R.id.clear_search_tv_id, "field 'clearSearchTvId'", TextView.class);
    clearSearchTvIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is a plain View, so it is only looked up and no cast is needed.
    target.searchLineId = Utils.findRequiredView(source, R.id.search_line_id, "field 'searchLineId'");
    target.searchHistoryTipTv = Utils.findRequiredViewAsType(source, R.id.search_history_tip_tv, "field 'searchHistoryTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_search_but_id, "field 'clearSearchButId' and method 'onViewClicked'");
    target.clearSearchButId = Utils.castView(view, R.id.clear_search_but_id, "field 'clearSearchButId'", ImageView.class);
    clearSearchButIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", RelativeLayout.class);
    target.tagFlowLayoutId = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_id, "field 'tagFlowLayoutId'", TagFlowLayout.class);
    target.searchHistoryLlId = Utils.findRequiredViewAsType(source, R.id.search_history_ll_id, "field 'searchHistoryLlId'", RelativeLayout.class);
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", RecyclerView.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
    target.smartRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_id, "field 'smartRefreshLayoutId'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.root_ll_id, "field 'rootLlId' and method 'onViewClicked'");
    target.rootLlId = Utils.castView(view, R.id.root_ll_id, "field 'rootLlId'", LinearLayout.class);
    rootLlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search_but, "field 'clearSearchBut' and method 'onViewClicked'");
    target.clearSearchBut = Utils.castView(view, R.id.clear_search_but, "field 'clearSearchBut'", ImageView.class);
    clearSearchButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataTopIv = Utils.findRequiredViewAsType(source, R.id.no_data_top_iv, "field 'noDataTopIv'", ImageView.class);
    target.noDataFirstTv = Utils.findRequiredViewAsType(source, R.id.no_data_first_tv, "field 'noDataFirstTv'", TextView.class);
    target.noDataSecondTv = Utils.findRequiredViewAsType(source, R.id.no_data_second_tv, "field 'noDataSecondTv'", TextView.class);
    target.noDataBut = Utils.findRequiredViewAsType(source, R.id.no_data_but, "field 'noDataBut'", Button.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.searchBottomLlId = Utils.findRequiredViewAsType(source, R.id.search_bottom_ll_id, "field 'searchBottomLlId'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call instead of clearing fields of an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSearchImg = null;
    target.ivSearchRlId = null;
    target.searchEtId = null;
    target.clearSearchId = null;
    target.clearSearchTvId = null;
    target.searchLineId = null;
    target.searchHistoryTipTv = null;
    target.clearSearchButId = null;
    target.llId = null;
    target.tagFlowLayoutId = null;
    target.searchHistoryLlId = null;
    target.recycleViewId = null;
    target.customFooter = null;
    target.smartRefreshLayoutId = null;
    target.rootLlId = null;
    target.clearSearchBut = null;
    target.noDataTopIv = null;
    target.noDataFirstTv = null;
    target.noDataSecondTv = null;
    target.noDataBut = null;
    target.noDataRl = null;
    target.searchBottomLlId = null;

    // The anonymous listeners capture the target, so removing them drops each view's reference
    // back to the activity before the private fields are cleared.
    clearSearchIdView.setOnClickListener(null);
    clearSearchIdView = null;
    clearSearchTvIdView.setOnClickListener(null);
    clearSearchTvIdView = null;
    clearSearchButIdView.setOnClickListener(null);
    clearSearchButIdView = null;
    rootLlIdView.setOnClickListener(null);
    rootLlIdView = null;
    clearSearchButView.setOnClickListener(null);
    clearSearchButView = null;

    this.target = null;
  }
}
