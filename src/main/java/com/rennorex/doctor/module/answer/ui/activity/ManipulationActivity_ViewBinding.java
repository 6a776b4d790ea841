/*
 * Connects three views in ManipulationActivity's layout to its fields and sends every click on
 * them to onViewClicked, passing the clicked view. The constructor finds, casts and stores each
 * view, then attaches a debouncing listener. unbind clears the fields, then the listeners, then
 * the target, so each instance can be unbound only once.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
 * The generic bound lets a subclass of the activity reuse this binding.
 */
public class ManipulationActivity_ViewBinding<T extends ManipulationActivity> implements Unbinder {
    protected T target;

    /**
     * These private references let unbind remove each listener even after the target's fields have
     * been nulled.
     */
    private View tvRecodVideoView;
    private View tvvSelectVideoView;
    private View tvClosePopupWindowView;

    @UiThread
    public ManipulationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description text
        // ends up in that error message.
        view = Utils.findRequiredView(source, R.id.tv_recod_video, "field 'tvRecodVideo' and method 'onViewClicked'");
        // castView throws if the view is not a TextView, naming the field in the message.
        target.tvRecodVideo = Utils.castView(view, R.id.tv_recod_video, "field 'tvRecodVideo'", TextView.class);
        tvRecodVideoView = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main looper runs
        // its next posted task, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvv_select_video, "field 'tvvSelectVideo' and method 'onViewClicked'");
        target.tvvSelectVideo = Utils.castView(view, R.id.tvv_select_video, "field 'tvvSelectVideo'", TextView.class);
        tvvSelectVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_popup_window, "field 'tvClosePopupWindow' and method 'onViewClicked'");
        // This view is cast to Button, not TextView. If the layout used a plain TextView for this
        // id, castView would throw here.
        target.tvClosePopupWindow = Utils.castView(view, R.id.tv_close_popup_window, "field 'tvClosePopupWindow'", Button.class);
        tvClosePopupWindowView = view;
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
        // A second unbind fails here with a clear message instead of a NullPointerException on a
        // cleared view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRecodVideo = null;
        target.tvvSelectVideo = null;
        target.tvClosePopupWindow = null;

        // The anonymous listeners hold the final target, so removing them stops the views from
        // keeping the activity reachable.
        tvRecodVideoView.setOnClickListener(null);
        tvRecodVideoView = null;
        tvvSelectVideoView.setOnClickListener(null);
        tvvSelectVideoView = null;
        tvClosePopupWindowView.setOnClickListener(null);
        tvClosePopupWindowView = null;

        // Set last so that the null check above catches any repeated unbind.
        this.target = null;
    }
}
