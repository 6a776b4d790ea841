/*
 * Binds AuthenticateActivity's screen. A back LinearLayout and two Buttons are each both a field
 * and a click source, and tvDoctorName is a plain TextView field. All three clicks go to
 * onViewClicked(View) with the clicked view, so the handler must tell them apart by that argument.
 * unbind clears the four fields, then the three listeners, then the target.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class AuthenticateActivity_ViewBinding<T extends AuthenticateActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View loginBackIdView;
    private View btnActionView;
    private View btnNoBringView;

    @UiThread
    public AuthenticateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each dual-use view is found once, cast to its field type, then given a listener. A view
        // here that is not a LinearLayout throws IllegalStateException naming loginBackId.
        view = Utils.findRequiredView(source, R.id.login_back_id, "field 'loginBackId' and method 'onViewClicked'");
        target.loginBackId = Utils.castView(view, R.id.login_back_id, "field 'loginBackId'", LinearLayout.class);
        loginBackIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_doctor_name gets no listener, so only three views take part in unbind's listener
        // removal.
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
        target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
        btnActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_no_bring, "field 'btnNoBring' and method 'onViewClicked'");
        target.btnNoBring = Utils.castView(view, R.id.btn_no_bring, "field 'btnNoBring'", Button.class);
        btnNoBringView = view;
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
        // This guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loginBackId = null;
        target.tvDoctorName = null;
        target.btnAction = null;
        target.btnNoBring = null;

        loginBackIdView.setOnClickListener(null);
        loginBackIdView = null;
        btnActionView.setOnClickListener(null);
        btnActionView = null;
        btnNoBringView.setOnClickListener(null);
        btnNoBringView = null;

        this.target = null;
    }
}
