/*
 * Attaches PrivacyPolicyActivity's webViewId to the WebView in source and makes the back button
 * call the activity's no-argument onViewClicked, with rapid repeat clicks filtered by
 * DebouncingOnClickListener. unbind reverses this and must run only once, since it throws once
 * target is null.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class PrivacyPolicyActivity_ViewBinding<T extends PrivacyPolicyActivity> implements Unbinder {
  protected T target;

  private View leftBackIdView;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webViewId = Utils.findRequiredViewAsType(source, R.id.web_view_id, "field 'webViewId'", WebView.class);
    view = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
    leftBackIdView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webViewId = null;

    // The anonymous listener captures target, so clearing it means a later click on this view can
    // no longer reach the unbound activity.
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;

    this.target = null;
  }
}
