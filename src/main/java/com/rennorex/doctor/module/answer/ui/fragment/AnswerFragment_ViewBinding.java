/*
 * Binds AnswerFragment's annotated fields to views found in the inflated layout and routes clicks
 * on the self-help button to onViewClicked; unbind undoes all of it. The constructor needs the
 * layout to exist already. unbind may run only once: a second call finds target null and throws.
 */
package com.rennorex.doctor.module.answer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennorex.doctor.R;

public class AnswerFragment_ViewBinding<T extends AnswerFragment> implements Unbinder {
  protected T target;

  private View btnSelfHelpView;

  @UiThread
  public AnswerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_id, "field 'viewPager'", ViewPager.class);
    target.searchLeftIvId = Utils.findRequiredViewAsType(source, R.id.search_left_iv_id, "field 'searchLeftIvId'", ImageView.class);
    target.searchEtId = Utils.findRequiredViewAsType(source, R.id.search_et_id, "field 'searchEtId'", EditText.class);
    target.ivSearchRlId = Utils.findRequiredViewAsType(source, R.id.iv_search_rl_id, "field 'ivSearchRlId'", RelativeLayout.class);
    target.searchLineId = Utils.findRequiredView(source, R.id.search_line_id, "field 'searchLineId'");
    target.expertSearchview = Utils.findRequiredViewAsType(source, R.id.expert_searchview, "field 'expertSearchview'", LinearLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_self_help, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    btnSelfHelpView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's hold on the views once its view is gone.
    target.viewPager = null;
    target.searchLeftIvId = null;
    target.searchEtId = null;
    target.ivSearchRlId = null;
    target.searchLineId = null;
    target.expertSearchview = null;
    target.slidingTabLayout = null;

    btnSelfHelpView.setOnClickListener(null);
    btnSelfHelpView = null;

    this.target = null;
  }
}
