/*
 * Binds NoticeDetailsH5Activity's back button, as both the leftBackId field and a click source
 * that calls onViewClicked(), and its webViewId WebView. unbind clears both fields, detaches the
 * listener, then drops the target, and calling it twice throws IllegalStateException.
 */
package com.rennorex.doctor.module.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class NoticeDetailsH5Activity_ViewBinding<T extends NoticeDetailsH5Activity> implements Unbinder {
    protected T target;

    private View leftBackIdView;

    @UiThread
    public NoticeDetailsH5Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
        // The back button must be a RelativeLayout here, or castView throws with leftBackId named
        // in the error.
        target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
        leftBackIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The WebView is looked up after the listener is set, so a missing web_view_id fails with
        // the back button already wired.
        target.webViewId = Utils.findRequiredViewAsType(source, R.id.web_view_id, "field 'webViewId'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leftBackId = null;
        target.webViewId = null;

        leftBackIdView.setOnClickListener(null);
        leftBackIdView = null;

        this.target = null;
    }
}
