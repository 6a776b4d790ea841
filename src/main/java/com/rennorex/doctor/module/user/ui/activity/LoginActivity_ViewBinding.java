/*
 * Binds the views of a login screen layout to fields of a LoginActivity and wires six of them to
 * its onViewClicked handler, using ButterKnife's Utils lookups. The constructor looks up each id
 * inside source and stores the view on the target. For clickable views it also keeps the raw View
 * here so the listener can be detached later. unbind reverses this: it nulls every target field,
 * removes the six listeners and drops the target, and it can run only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
 * The type parameter lets subclasses of LoginActivity reuse this binding; target is the only link
 * to the activity and is null after unbind.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * References are kept only for the views that got a click listener, so unbind can detach them
     * without looking them up again.
     */
    private View loginBackIdView;
    private View loginPhoneClearView;
    private View loginPwdClearView;
    private View cbLoginPwdStateView;
    private View loginButUnlockIdView;
    private View forgetPasswordIdView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler because this one view serves both;
        // castView below checks its type without a second lookup.
        view = Utils.findRequiredView(source, R.id.login_back_id, "field 'loginBackId' and method 'onViewClicked'");
        target.loginBackId = Utils.castView(view, R.id.login_back_id, "field 'loginBackId'", LinearLayout.class);
        loginBackIdView = view;
        // DebouncingOnClickListener drops a click that comes before the previous one has been
        // released, so a fast double tap reaches onViewClicked once. Every wired view forwards to
        // the same handler, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLoginToolbar = Utils.findRequiredViewAsType(source, R.id.rl_login_toolbar, "field 'rlLoginToolbar'", RelativeLayout.class);
        target.etLoginInputPhone = Utils.findRequiredViewAsType(source, R.id.et_login_input_phone, "field 'etLoginInputPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_phone_clear, "field 'loginPhoneClear' and method 'onViewClicked'");
        target.loginPhoneClear = Utils.castView(view, R.id.login_phone_clear, "field 'loginPhoneClear'", LinearLayout.class);
        loginPhoneClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Underline views are bound as plain View, so no cast or type check is made.
        target.inputPhoneLineNormalId = Utils.findRequiredView(source, R.id.input_phone_line_normal_id, "field 'inputPhoneLineNormalId'");
        target.rlLoginInputPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_input_phone, "field 'rlLoginInputPhone'", RelativeLayout.class);
        target.etLoginInputPw = Utils.findRequiredViewAsType(source, R.id.et_login_input_pw, "field 'etLoginInputPw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_pwd_clear, "field 'loginPwdClear' and method 'onViewClicked'");
        target.loginPwdClear = Utils.castView(view, R.id.login_pwd_clear, "field 'loginPwdClear'", LinearLayout.class);
        loginPwdClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_login_pwd_state, "field 'cbLoginPwdState' and method 'onViewClicked'");
        target.cbLoginPwdState = Utils.castView(view, R.id.cb_login_pwd_state, "field 'cbLoginPwdState'", CheckBox.class);
        cbLoginPwdStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginPwdStateLlId = Utils.findRequiredViewAsType(source, R.id.login_pwd_state_ll_id, "field 'loginPwdStateLlId'", LinearLayout.class);
        target.inputPwdLineNormalId = Utils.findRequiredView(source, R.id.input_pwd_line_normal_id, "field 'inputPwdLineNormalId'");
        target.inputPwdLineFocusId = Utils.findRequiredView(source, R.id.input_pwd_line_focus_id, "field 'inputPwdLineFocusId'");
        target.rlLoginInputPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_input_pwd, "field 'rlLoginInputPwd'", RelativeLayout.class);
        // The locked and unlocked buttons are separate views; only the unlocked one gets a
        // listener, so taps on the locked button never reach onViewClicked.
        target.loginButLockId = Utils.findRequiredViewAsType(source, R.id.login_but_lock_id, "field 'loginButLockId'", Button.class);
        view = Utils.findRequiredView(source, R.id.login_but_unlock_id, "field 'loginButUnlockId' and method 'onViewClicked'");
        target.loginButUnlockId = Utils.castView(view, R.id.login_but_unlock_id, "field 'loginButUnlockId'", Button.class);
        loginButUnlockIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password_id, "field 'forgetPasswordId' and method 'onViewClicked'");
        target.forgetPasswordId = Utils.castView(view, R.id.forget_password_id, "field 'forgetPasswordId'", TextView.class);
        forgetPasswordIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputPhoneLineFocusId = Utils.findRequiredView(source, R.id.input_phone_line_focus_id, "field 'inputPhoneLineFocusId'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, since target was cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loginBackId = null;
        target.rlLoginToolbar = null;
        target.etLoginInputPhone = null;
        target.loginPhoneClear = null;
        target.inputPhoneLineNormalId = null;
        target.rlLoginInputPhone = null;
        target.etLoginInputPw = null;
        target.loginPwdClear = null;
        target.cbLoginPwdState = null;
        target.loginPwdStateLlId = null;
        target.inputPwdLineNormalId = null;
        target.inputPwdLineFocusId = null;
        target.rlLoginInputPwd = null;
        target.loginButLockId = null;
        target.loginButUnlockId = null;
        target.forgetPasswordId = null;
        target.inputPhoneLineFocusId = null;

        // Detaching the listeners matters because each anonymous listener holds the final target,
        // so a view that outlives the activity would otherwise keep it reachable.
        loginBackIdView.setOnClickListener(null);
        loginBackIdView = null;
        loginPhoneClearView.setOnClickListener(null);
        loginPhoneClearView = null;
        loginPwdClearView.setOnClickListener(null);
        loginPwdClearView = null;
        cbLoginPwdStateView.setOnClickListener(null);
        cbLoginPwdStateView = null;
        loginButUnlockIdView.setOnClickListener(null);
        loginButUnlockIdView = null;
        forgetPasswordIdView.setOnClickListener(null);
        forgetPasswordIdView = null;

        // Cleared last, so the guard above only trips once the whole release has finished.
        this.target = null;
    }
}
