/*
 * Connects the welcome screen's layout to its activity. It binds one image field and four
 * clickable views, and all four clicks go to the same onViewClicked(View), so the activity tells
 * them apart by the view it receives. Three of the clickable views are also stored as typed fields
 * on the target, while the login/register button only gets a listener. unbind nulls the four
 * target fields, removes the four listeners and clears the target, and it can run only once.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
    protected T target;

    private View btnLoginRegView;
    private View welcomeLogoButIdView;
    private View welcomeForgetPassIdView;
    private View welcomeProtocolTvIdView;

    @UiThread
    public WelcomeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if welcome_logo_id is missing or is not an ImageView.
        target.welcomeLogoId = Utils.findRequiredViewAsType(source, R.id.welcome_logo_id, "field 'welcomeLogoId'", ImageView.class);
        // btn_login_reg has no field on the target. The local reference exists only so that unbind
        // can detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_login_reg, "method 'onViewClicked'");
        btnLoginRegView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which is the only way the shared handler knows which of
                // the four views fired.
                target.onViewClicked(p0);
            }
        });
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.welcome_logo_but_id, "field 'welcomeLogoButId' and method 'onViewClicked'");
        // castView checks that the found view is a Button and throws with the description if it is
        // not.
        target.welcomeLogoButId = Utils.castView(view, R.id.welcome_logo_but_id, "field 'welcomeLogoButId'", Button.class);
        welcomeLogoButIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_forget_pass_id, "field 'welcomeForgetPassId' and method 'onViewClicked'");
        // Here the found view must be a TextView, otherwise the cast check fails.
        target.welcomeForgetPassId = Utils.castView(view, R.id.welcome_forget_pass_id, "field 'welcomeForgetPassId'", TextView.class);
        welcomeForgetPassIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_protocol_tv_id, "field 'welcomeProtocolTvId' and method 'onViewClicked'");
        target.welcomeProtocolTvId = Utils.castView(view, R.id.welcome_protocol_tv_id, "field 'welcomeProtocolTvId'", TextView.class);
        welcomeProtocolTvIdView = view;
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
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.welcomeLogoId = null;
        target.welcomeLogoButId = null;
        target.welcomeForgetPassId = null;
        target.welcomeProtocolTvId = null;

        // Each anonymous listener captures target, so detaching the listeners drops those
        // references to the activity.
        btnLoginRegView.setOnClickListener(null);
        btnLoginRegView = null;
        welcomeLogoButIdView.setOnClickListener(null);
        welcomeLogoButIdView = null;
        welcomeForgetPassIdView.setOnClickListener(null);
        welcomeForgetPassIdView = null;
        welcomeProtocolTvIdView.setOnClickListener(null);
        welcomeProtocolTvIdView = null;

        this.target = null;
    }
}
