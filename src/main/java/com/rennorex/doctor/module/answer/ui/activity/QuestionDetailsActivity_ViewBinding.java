/*
 * Binds QuestionDetailsActivity's layout. Three views go into target fields, and four clickable
 * views send clicks to onViewClicked with the clicked view, so that method must tell them apart by
 * id. The back and start-video views are listened to but never stored on the target, so the
 * references kept here are the only way unbind can detach them.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
 * A subclass of the activity can use this binding through the generic bound.
 */
public class QuestionDetailsActivity_ViewBinding<T extends QuestionDetailsActivity> implements Unbinder {
    protected T target;

    private View upLlToggleIdView;
    private View downLlToggleIdView;
    private View leftBackIdView;
    private View startVideoIdView;

    @UiThread
    public QuestionDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The view is required: a layout without this id makes the constructor throw, and the
        // message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.up_ll_toggle_id, "field 'upLlToggle' and method 'onViewClicked'");
        target.upLlToggle = Utils.castView(view, R.id.up_ll_toggle_id, "field 'upLlToggle'", LinearLayout.class);
        upLlToggleIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is stored but gets no listener, so it needs no private reference for unbind.
        target.upDownLlContent = Utils.findRequiredViewAsType(source, R.id.up_down_ll_content_id, "field 'upDownLlContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.down_ll_toggle_id, "field 'downLlToggle' and method 'onViewClicked'");
        target.downLlToggle = Utils.castView(view, R.id.down_ll_toggle_id, "field 'downLlToggle'", LinearLayout.class);
        downLlToggleIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
        leftBackIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks here also go to onViewClicked. Only the view's id separates this from the toggles
        // and back.
        view = Utils.findRequiredView(source, R.id.start_video_id, "method 'onViewClicked'");
        startVideoIdView = view;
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
        // Throws on a second call, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.upLlToggle = null;
        target.upDownLlContent = null;
        target.downLlToggle = null;

        // Each listener is removed before its reference is dropped. The order matters because
        // nulling first would lose the view.
        upLlToggleIdView.setOnClickListener(null);
        upLlToggleIdView = null;
        downLlToggleIdView.setOnClickListener(null);
        downLlToggleIdView = null;
        leftBackIdView.setOnClickListener(null);
        leftBackIdView = null;
        startVideoIdView.setOnClickListener(null);
        startVideoIdView = null;

        // Clearing target last is what makes the check at the top reject a repeated unbind.
        this.target = null;
    }
}
