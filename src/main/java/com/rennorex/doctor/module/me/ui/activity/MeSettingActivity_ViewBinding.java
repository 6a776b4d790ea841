/*
 * Hooks MeSettingActivity's settings screen to its layout. Two TextView fields are filled, and
 * eight clickable views all report to one onViewClicked(View), which receives the clicked view.
 * Each clickable is also kept in a private field, because unbind must remove exactly those eight
 * listeners before it releases the activity. A missing id or a wrong view type throws
 * IllegalStateException during construction, and fields bound before the failure stay set.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class MeSettingActivity_ViewBinding<T extends MeSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these eight fields holds one clickable view, kept only so that unbind can clear its
   * listener.
   */
  private View privacyPolicyRlIdView;

  private View softwareLicensingRlIdView;

  private View leftBackIdView;

  private View exitAppIdView;

  private View clearCookieIdView;

  private View aboutYwydRlIdView;

  private View tvVersionNumberView;

  private View feedbackRlIdView;

  @UiThread
  public MeSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // cookie_tv_id is bound as a field only and gets no click listener.
    target.cookieTvId = Utils.findRequiredViewAsType(source, R.id.cookie_tv_id, "field 'cookieTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_policy_rl_id, "method 'onViewClicked'");
    privacyPolicyRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on, so onViewClicked must tell the eight sources apart by
        // that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.software_licensing_rl_id, "method 'onViewClicked'");
    softwareLicensingRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
    leftBackIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_app_id, "method 'onViewClicked'");
    exitAppIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cookie_id, "method 'onViewClicked'");
    clearCookieIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ywyd_rl_id, "method 'onViewClicked'");
    aboutYwydRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_rl_id, "method 'onViewClicked'");
    feedbackRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_version_number is both a field and a click source, so it is looked up once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_version_number, "field 'versionNumber' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a TextView, and the error
    // names versionNumber.
    target.versionNumber = Utils.castView(view, R.id.tv_version_number, "field 'versionNumber'", TextView.class);
    tvVersionNumberView = view;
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
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cookieTvId = null;
    target.versionNumber = null;

    // Listeners are removed in field order, not binding order. The order has no effect because
    // each view is handled on its own.
    privacyPolicyRlIdView.setOnClickListener(null);
    privacyPolicyRlIdView = null;
    softwareLicensingRlIdView.setOnClickListener(null);
    softwareLicensingRlIdView = null;
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    exitAppIdView.setOnClickListener(null);
    exitAppIdView = null;
    clearCookieIdView.setOnClickListener(null);
    clearCookieIdView = null;
    aboutYwydRlIdView.setOnClickListener(null);
    aboutYwydRlIdView = null;
    tvVersionNumberView.setOnClickListener(null);
    tvVersionNumberView = null;
    feedbackRlIdView.setOnClickListener(null);
    feedbackRlIdView = null;

    this.target = null;
  }
}
