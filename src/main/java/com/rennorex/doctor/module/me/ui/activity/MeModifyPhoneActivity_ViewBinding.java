/*
 * Connects the views in MeModifyPhoneActivity's layout to the activity's fields and to its click
 * handler. The constructor finds each view by ID in the given source view, casts it to its field's
 * type and stores it on target. The five clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked, and they are kept in private fields. unbind undoes all of this and
 * drops target, so it can succeed only once.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class MeModifyPhoneActivity_ViewBinding<T extends MeModifyPhoneActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which marks this binding as
   * cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can remove their click listeners.
   */
  private View leftBackIdView;

  private View ivModifyPhonePhoneClearView;

  private View getYzmLockView;

  private View getYzmUnlockView;

  private View loginButUnlockIdView;

  @UiThread
  public MeModifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this ID, findRequiredView fails with an error quoting the description.
    // castView fails the same way if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    leftBackIdView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click action are looked up and cast in one call.
    target.leftTitleId = Utils.findRequiredViewAsType(source, R.id.left_title_id, "field 'leftTitleId'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.saveId = Utils.findRequiredViewAsType(source, R.id.save_id, "field 'saveId'", TextView.class);
    target.topLlId = Utils.findRequiredViewAsType(source, R.id.top_ll_id, "field 'topLlId'", LinearLayout.class);
    target.etModifyPhoneInputPhone = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_input_phone, "field 'etModifyPhoneInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_modify_phone_phone_clear, "field 'ivModifyPhonePhoneClear' and method 'onViewClicked'");
    target.ivModifyPhonePhoneClear = Utils.castView(view, R.id.iv_modify_phone_phone_clear, "field 'ivModifyPhonePhoneClear'", LinearLayout.class);
    ivModifyPhonePhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are plain Views, so no cast is needed and findRequiredView is assigned
    // directly.
    target.inputPhoneLineNormalId = Utils.findRequiredView(source, R.id.input_phone_line_normal_id, "field 'inputPhoneLineNormalId'");
    target.inputPhoneLineFocusId = Utils.findRequiredView(source, R.id.input_phone_line_focus_id, "field 'inputPhoneLineFocusId'");
    target.rlModifyPhoneInputPhone = Utils.findRequiredViewAsType(source, R.id.rl_modify_phone_input_phone, "field 'rlModifyPhoneInputPhone'", RelativeLayout.class);
    target.etModifyPhoneInputYzm = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_input_yzm, "field 'etModifyPhoneInputYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_yzm_lock, "field 'getYzmLock' and method 'onViewClicked'");
    target.getYzmLock = Utils.castView(view, R.id.get_yzm_lock, "field 'getYzmLock'", Button.class);
    getYzmLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_yzm_unlock, "field 'getYzmUnlock' and method 'onViewClicked'");
    target.getYzmUnlock = Utils.castView(view, R.id.get_yzm_unlock, "field 'getYzmUnlock'", Button.class);
    getYzmUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputPwdLineNormalId = Utils.findRequiredView(source, R.id.input_pwd_line_normal_id, "field 'inputPwdLineNormalId'");
    target.inputPwdLineFocusId = Utils.findRequiredView(source, R.id.input_pwd_line_focus_id, "field 'inputPwdLineFocusId'");
    target.rlModifyPhoneInputYzm = Utils.findRequiredViewAsType(source, R.id.rl_modify_phone_input_yzm, "field 'rlModifyPhoneInputYzm'", RelativeLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing every bound field stops the activity from holding views after unbinding; using them
    // afterwards gives a NullPointerException.
    target.leftBackId = null;
    target.leftTitleId = null;
    target.titleId = null;
    target.saveId = null;
    target.topLlId = null;
    target.etModifyPhoneInputPhone = null;
    target.ivModifyPhonePhoneClear = null;
    target.inputPhoneLineNormalId = null;
    target.inputPhoneLineFocusId = null;
    target.rlModifyPhoneInputPhone = null;
    target.etModifyPhoneInputYzm = null;
    target.getYzmLock = null;
    target.getYzmUnlock = null;
    target.inputPwdLineNormalId = null;
    target.inputPwdLineFocusId = null;
    target.rlModifyPhoneInputYzm = null;
    target.loginButLockId = null;
    target.loginButUnlockId = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    ivModifyPhonePhoneClearView.setOnClickListener(null);
    ivModifyPhonePhoneClearView = null;
    getYzmLockView.setOnClickListener(null);
    getYzmLockView = null;
    getYzmUnlockView.setOnClickListener(null);
    getYzmUnlockView = null;
    loginButUnlockIdView.setOnClickListener(null);
    loginButUnlockIdView = null;

    // Dropping target last lets the null check above detect a repeated call.
    this.target = null;
  }
}
