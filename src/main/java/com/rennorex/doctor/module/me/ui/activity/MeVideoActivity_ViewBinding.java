/*
 * Binds the video screen's header, title, pager and tab views to the activity's fields and wires
 * the back area's click to onViewClicked. unbind clears the fields and the click listener, and
 * works only once.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennorex.doctor.R;

public class MeVideoActivity_ViewBinding<T extends MeVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from this exact view.
   */
  private View leftBackView;

  @UiThread
  public MeVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it is needed both as the click source and, after
    // castView checks its type, as the RelativeLayout field.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    leftBackView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the current one has
    // finished, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.leftTitleId = Utils.findRequiredViewAsType(source, R.id.left_title_id, "field 'leftTitleId'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.saveId = Utils.findRequiredViewAsType(source, R.id.save_id, "field 'saveId'", TextView.class);
    target.vpMeVideo = Utils.findRequiredViewAsType(source, R.id.vp_me_video, "field 'vpMeVideo'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBackId = null;
    target.leftTitleId = null;
    target.titleId = null;
    target.saveId = null;
    target.vpMeVideo = null;
    target.slidingTabLayout = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;

    this.target = null;
  }
}
