/*
 * Binds the views of the phone-entry layout to fields of a LoginRegisteredActivity. Clicks on the
 * back, clear and unlocked send views go to its onViewClicked, matching the ids listed in its
 * @OnClick. Lookups in the constructor fail with an exception naming the field when an id is
 * missing or of the wrong class. unbind nulls every bound field, detaches the three listeners and
 * clears target, and throws if called again.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.HWEditText;

public class LoginRegisteredActivity_ViewBinding<T extends LoginRegisteredActivity> implements Unbinder {
    /**
     * Null after unbind; the anonymous listeners reach the activity through the constructor's
     * final parameter, not through this field.
     */
    protected T target;

    /**
     * Only clickable views are kept here, so unbind can remove their listeners.
     */
    private View loginBackIdView;
    private View loginPhoneClearView;
    private View loginButUnlockIdView;

    @UiThread
    public LoginRegisteredActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.login_back_id, "field 'loginBackId' and method 'onViewClicked'");
        target.loginBackId = Utils.castView(view, R.id.login_back_id, "field 'loginBackId'", LinearLayout.class);
        loginBackIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLoginToolbar = Utils.findRequiredViewAsType(source, R.id.rl_login_toolbar, "field 'rlLoginToolbar'", RelativeLayout.class);
        target.tvLoginMsg = Utils.findRequiredViewAsType(source, R.id.tv_login_msg, "field 'tvLoginMsg'", TextView.class);
        // Bound as HWEditText to match the field type declared on the activity; a plain EditText
        // in the layout would make this cast fail.
        target.etLoginInputPhone = Utils.findRequiredViewAsType(source, R.id.et_login_input_phone, "field 'etLoginInputPhone'", HWEditText.class);
        view = Utils.findRequiredView(source, R.id.login_phone_clear, "field 'loginPhoneClear' and method 'onViewClicked'");
        target.loginPhoneClear = Utils.castView(view, R.id.login_phone_clear, "field 'loginPhoneClear'", LinearLayout.class);
        loginPhoneClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginButLockId = Utils.findRequiredViewAsType(source, R.id.login_but_lock_id, "field 'loginButLockId'", Button.class);
        view = Utils.findRequiredView(source, R.id.login_but_unlock_id, "field 'loginButUnlockId' and method 'onViewClicked'");
        target.loginButUnlockId = Utils.castView(view, R.id.login_but_unlock_id, "field 'loginButUnlockId'", Button.class);
        loginButUnlockIdView = view;
        // Debounced like the others, so a quick double tap on send calls onViewClicked, and so the
        // presenter, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputPhoneLineNormalId = Utils.findRequiredView(source, R.id.input_phone_line_normal_id, "field 'inputPhoneLineNormalId'");
        target.inputPhoneLineFocusId = Utils.findRequiredView(source, R.id.input_phone_line_focus_id, "field 'inputPhoneLineFocusId'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise hit the null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loginBackId = null;
        target.rlLoginToolbar = null;
        target.tvLoginMsg = null;
        target.etLoginInputPhone = null;
        target.loginPhoneClear = null;
        target.loginButLockId = null;
        target.loginButUnlockId = null;
        target.inputPhoneLineNormalId = null;
        target.inputPhoneLineFocusId = null;

        // Removing the listeners releases the captured activity from views that may outlive it.
        loginBackIdView.setOnClickListener(null);
        loginBackIdView = null;
        loginPhoneClearView.setOnClickListener(null);
        loginPhoneClearView = null;
        loginButUnlockIdView.setOnClickListener(null);
        loginButUnlockIdView = null;

        this.target = null;
    }
}
