/*
 * Binds the reset-password screen's views into fields of a ResetPassWordActivity and routes clicks
 * on four of them to its onViewClicked. The constructor looks up each view by id in the source
 * view, casts it to the field's widget type and assigns it directly, so those fields must be
 * reachable from this package. unbind undoes this: it clears every target field, detaches the four
 * click listeners and drops the target, after which a second unbind call throws. Construction has
 * to happen once the layout is in place, since any missing id fails the lookup.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
 * Generic over T so a subclass of ResetPassWordActivity can reuse the same binding, with target
 * typed as that subclass.
 */
public class ResetPassWordActivity_ViewBinding<T extends ResetPassWordActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; target.resetPassBack points to the same
     * view.
     */
    private View resetPassBackView;
    private View resetPassPwdClearView;
    private View resetPassPwd2ClearView;
    private View resetPassUnlockButView;

    @UiThread
    public ResetPassWordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description text, when the
        // id is absent from source, so a layout change fails here rather than as a later null
        // field.
        view = Utils.findRequiredView(source, R.id.reset_pass_back, "field 'resetPassBack' and method 'onViewClicked'");
        target.resetPassBack = Utils.castView(view, R.id.reset_pass_back, "field 'resetPassBack'", LinearLayout.class);
        resetPassBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onViewClicked once; all four listeners pass the
        // clicked view, and the activity tells them apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.resetPassToolbar = Utils.findRequiredViewAsType(source, R.id.reset_pass_toolbar, "field 'resetPassToolbar'", RelativeLayout.class);
        target.resetPassInputPw = Utils.findRequiredViewAsType(source, R.id.reset_pass_input_pw, "field 'resetPassInputPw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reset_pass_pwd_clear, "field 'resetPassPwdClear' and method 'onViewClicked'");
        target.resetPassPwdClear = Utils.castView(view, R.id.reset_pass_pwd_clear, "field 'resetPassPwdClear'", LinearLayout.class);
        resetPassPwdClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.resetPassPwdState = Utils.findRequiredViewAsType(source, R.id.reset_pass_pwd_state, "field 'resetPassPwdState'", CheckBox.class);
        target.resetPass1StateLlId = Utils.findRequiredViewAsType(source, R.id.reset_pass1_state_ll_id, "field 'resetPass1StateLlId'", LinearLayout.class);
        // No cast here: this line field and configPwdLineId below are held as plain View.
        target.inputPwdLineId = Utils.findRequiredView(source, R.id.input_pwd_line_id, "field 'inputPwdLineId'");
        target.resetPassInputPwdRl = Utils.findRequiredViewAsType(source, R.id.reset_pass_input_pwd_rl, "field 'resetPassInputPwdRl'", RelativeLayout.class);
        target.resetPassInputPw2 = Utils.findRequiredViewAsType(source, R.id.reset_pass_input_pw2, "field 'resetPassInputPw2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reset_pass_pwd2_clear, "field 'resetPassPwd2Clear' and method 'onViewClicked'");
        target.resetPassPwd2Clear = Utils.castView(view, R.id.reset_pass_pwd2_clear, "field 'resetPassPwd2Clear'", LinearLayout.class);
        resetPassPwd2ClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.resetPassPwd2State = Utils.findRequiredViewAsType(source, R.id.reset_pass_pwd2_state, "field 'resetPassPwd2State'", CheckBox.class);
        target.resetPass2StateLlId = Utils.findRequiredViewAsType(source, R.id.reset_pass2_state_ll_id, "field 'resetPass2StateLlId'", LinearLayout.class);
        target.configPwdLineId = Utils.findRequiredView(source, R.id.config_pwd_line_id, "field 'configPwdLineId'");
        target.resetPassInputPwd2Rl = Utils.findRequiredViewAsType(source, R.id.reset_pass_input_pwd2_rl, "field 'resetPassInputPwd2Rl'", RelativeLayout.class);
        // The lock button gets a field but no listener; only the unlock button below reports
        // clicks.
        target.resetPassLockBut = Utils.findRequiredViewAsType(source, R.id.reset_pass_lock_but, "field 'resetPassLockBut'", Button.class);
        view = Utils.findRequiredView(source, R.id.reset_pass_unlock_but, "field 'resetPassUnlockBut' and method 'onViewClicked'");
        target.resetPassUnlockBut = Utils.castView(view, R.id.reset_pass_unlock_but, "field 'resetPassUnlockBut'", Button.class);
        resetPassUnlockButView = view;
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
        // Checked before anything is cleared, so a repeated unbind fails at once instead of
        // reaching the already-null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.resetPassBack = null;
        target.resetPassToolbar = null;
        target.resetPassInputPw = null;
        target.resetPassPwdClear = null;
        target.resetPassPwdState = null;
        target.resetPass1StateLlId = null;
        target.inputPwdLineId = null;
        target.resetPassInputPwdRl = null;
        target.resetPassInputPw2 = null;
        target.resetPassPwd2Clear = null;
        target.resetPassPwd2State = null;
        target.resetPass2StateLlId = null;
        target.configPwdLineId = null;
        target.resetPassInputPwd2Rl = null;
        target.resetPassLockBut = null;
        target.resetPassUnlockBut = null;

        // Removing the listeners matters as well as nulling fields: each anonymous listener
        // captures target, so a view that outlives the activity would otherwise keep it reachable.
        resetPassBackView.setOnClickListener(null);
        resetPassBackView = null;
        resetPassPwdClearView.setOnClickListener(null);
        resetPassPwdClearView = null;
        resetPassPwd2ClearView.setOnClickListener(null);
        resetPassPwd2ClearView = null;
        resetPassUnlockButView.setOnClickListener(null);
        resetPassUnlockButView = null;

        // Cleared last so the guard above rejects any later call.
        this.target = null;
    }
}
