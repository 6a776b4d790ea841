/*
 * Butter Knife binding for LoginSettingPswActivity. The constructor looks up each view by id in
 * source, stores it in the matching activity field, and gives the back and unlock views debounced
 * click listeners that forward to onViewClicked. unbind undoes this by nulling the fields and
 * removing those listeners, and it can succeed only once.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.HWEditText;

public class LoginSettingPswActivity_ViewBinding<T extends LoginSettingPswActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View loginBackIdView;

  private View loginButUnlockIdView;

  @UiThread
  public LoginSettingPswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id; the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.login_back_id, "field 'loginBackId' and method 'onViewClicked'");
    target.loginBackId = Utils.castView(view, R.id.login_back_id, "field 'loginBackId'", LinearLayout.class);
    loginBackIdView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast to their declared type in one step.
    target.tvVerifyCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_msg, "field 'tvVerifyCodeMsg'", TextView.class);
    target.etLoginInputPw = Utils.findRequiredViewAsType(source, R.id.et_login_input_pw, "field 'etLoginInputPw'", HWEditText.class);
    target.cbLoginPwdState = Utils.findRequiredViewAsType(source, R.id.cb_login_pwd_state, "field 'cbLoginPwdState'", CheckBox.class);
    target.inputPwdLineNormalId = Utils.findRequiredView(source, R.id.input_pwd_line_normal_id, "field 'inputPwdLineNormalId'");
    target.inputPwdLineFocusId = Utils.findRequiredView(source, R.id.input_pwd_line_focus_id, "field 'inputPwdLineFocusId'");
    target.rlLoginInputPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_input_pwd, "field 'rlLoginInputPwd'", RelativeLayout.class);
    target.etLoginInputPwd = Utils.findRequiredViewAsType(source, R.id.et_login_input_pwd, "field 'etLoginInputPwd'", HWEditText.class);
    target.cbLoginPswState = Utils.findRequiredViewAsType(source, R.id.cb_login_psw_state, "field 'cbLoginPswState'", CheckBox.class);
    target.loginPswStateLlId = Utils.findRequiredViewAsType(source, R.id.login_psw_state_ll_id, "field 'loginPswStateLlId'", LinearLayout.class);
    target.inputPswLineNormalId = Utils.findRequiredView(source, R.id.input_psw_line_normal_id, "field 'inputPswLineNormalId'");
    target.inputPswLineFocusId = Utils.findRequiredView(source, R.id.input_psw_line_focus_id, "field 'inputPswLineFocusId'");
    // The unlock view gets the same debounced forwarding as the back view.
    view = Utils.findRequiredView(source, R.id.login_but_unlock_id, "field 'loginButUnlockId' and method 'onViewClicked'");
    target.loginButUnlockId = Utils.castView(view, R.id.login_but_unlock_id, "field 'loginButUnlockId'", Button.class);
    loginButUnlockIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginButLockId = Utils.findRequiredViewAsType(source, R.id.login_but_lock_id, "field 'loginButLockId'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginBackId = null;
    target.tvVerifyCodeMsg = null;
    target.etLoginInputPw = null;
    target.cbLoginPwdState = null;
    target.inputPwdLineNormalId = null;
    target.inputPwdLineFocusId = null;
    target.rlLoginInputPwd = null;
    target.etLoginInputPwd = null;
    target.cbLoginPswState = null;
    target.loginPswStateLlId = null;
    target.inputPswLineNormalId = null;
    target.inputPswLineFocusId = null;
    target.loginButUnlockId = null;
    target.loginButLockId = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    loginBackIdView.setOnClickListener(null);
    loginBackIdView = null;
    loginButUnlockIdView.setOnClickListener(null);
    loginButUnlockIdView = null;

    this.target = null;
  }
}
