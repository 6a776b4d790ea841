/*
 * Binds the verify-code screen's views into a VerifyCodeActivity's fields and sends clicks on the
 * back, resend and submit views to its onViewClicked. The constructor finds each view by id in
 * source, casts it to the field's type and assigns it; unbind clears those fields, removes the
 * three listeners and drops the target, and throws if called twice. ButterKnife.bind(this) in
 * VerifyCodeActivity.onCreate is what creates it.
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
import com.rennorex.doctor.widget.HWEditText;

public class VerifyCodeActivity_ViewBinding<T extends VerifyCodeActivity> implements Unbinder {
    /**
     * Null after unbind, which uses that as its already-cleared test.
     */
    protected T target;
    /**
     * Held so unbind can detach the listener; the activity's loginBackId points to the same view.
     */
    private View loginBackIdView;
    private View loginButUnlockIdView;
    private View loginButLockIdView;

    @UiThread
    public VerifyCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException quoting this description, so layout ids and
        // widget types must match the activity's @BindView declarations.
        view = Utils.findRequiredView(source, R.id.login_back_id, "field 'loginBackId' and method 'onViewClicked'");
        target.loginBackId = Utils.castView(view, R.id.login_back_id, "field 'loginBackId'", LinearLayout.class);
        loginBackIdView = view;
        // Debounced: a click arriving while a previous one is still pending is dropped, so a
        // double tap on submit sends the code to the presenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four code boxes get no listeners here; VerifyCodeActivity.addListener attaches their
        // text watchers.
        target.hwVerifyCode1 = Utils.findRequiredViewAsType(source, R.id.hw_verify_code_1, "field 'hwVerifyCode1'", HWEditText.class);
        target.hwVerifyCode2 = Utils.findRequiredViewAsType(source, R.id.hw_verify_code_2, "field 'hwVerifyCode2'", HWEditText.class);
        target.hwVerifyCode3 = Utils.findRequiredViewAsType(source, R.id.hw_verify_code_3, "field 'hwVerifyCode3'", HWEditText.class);
        target.hwVerifyCode4 = Utils.findRequiredViewAsType(source, R.id.hw_verify_code_4, "field 'hwVerifyCode4'", HWEditText.class);
        view = Utils.findRequiredView(source, R.id.login_but_lock_id, "field 'loginButLockId' and method 'onViewClicked'");
        target.loginButLockId = Utils.castView(view, R.id.login_but_lock_id, "field 'loginButLockId'", Button.class);
        loginButLockIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_but_unlock_id, "field 'loginButUnlockId' and method 'onViewClicked'");
        target.loginButUnlockId = Utils.castView(view, R.id.login_but_unlock_id, "field 'loginButUnlockId'", Button.class);
        loginButUnlockIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHasBeenSent = Utils.findRequiredViewAsType(source, R.id.tv_has_been_sent, "field 'tvHasBeenSent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Checked first so a second call fails before touching the already-null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loginBackId = null;
        target.hwVerifyCode1 = null;
        target.hwVerifyCode2 = null;
        target.hwVerifyCode3 = null;
        target.hwVerifyCode4 = null;
        target.loginButLockId = null;
        target.loginButUnlockId = null;
        target.tvHasBeenSent = null;

        loginBackIdView.setOnClickListener(null);
        loginBackIdView = null;
        loginButLockIdView.setOnClickListener(null);
        loginButLockIdView = null;
        // The anonymous listeners capture target, so detaching them keeps a surviving view from
        // holding the activity reachable.
        loginButUnlockIdView.setOnClickListener(null);
        loginButUnlockIdView = null;

        this.target = null;
    }
}
