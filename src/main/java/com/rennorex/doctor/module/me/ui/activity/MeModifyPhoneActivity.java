/*
 * Runs the screen where the user replaces their phone number. Text watchers and focus listeners
 * switch two pairs of stacked lock/unlock buttons, a presenter makes the network calls, and its
 * results come back through the ModifyPhoneView callbacks. The steps run in a fixed order.
 * Focusing the code field validates the 11-character number and asks the presenter whether it is
 * taken, and status "6" unlocks the get-code button. Tapping get-code starts a countdown and
 * requests an SMS. Submitting sends the code for verification, a verified code triggers
 * saveNewPhone, and a "6" result from that closes the screen. The static MyCountTimer.isStart flag
 * and the delayed Handler message 1 together decide the get-code button's state.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.SaveExpertPhoneEntity;
import com.rennorex.doctor.bean.SendSmsEntity;
import com.rennorex.doctor.bean.VerifySmsEntity;
import com.rennorex.doctor.module.me.presenter.ModifyPhonePresenter;
import com.rennorex.doctor.module.me.view.ModifyPhoneView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.MD5Util;
import com.rennorex.doctor.utils.MobileNOUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.TextUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.MyCountTimer;
import com.rennorex.doctor.widget.dialoglibrary.DialogUIUtils;
import com.rennorex.doctor.widget.dialoglibrary.bean.BuildBean;

/**
 * 修改手机界面
 */
public class MeModifyPhoneActivity extends BaseActivity<ModifyPhoneView, ModifyPhonePresenter<ModifyPhoneView>> implements ModifyPhoneView {
    /**
     * Session token, read once in initView with "0" passed as the fallback, and sent with both the
     * verification request and the save request.
     */
    private String token;
    /**
     * Countdown tied to the unlocked get-code button; whether a countdown is running is read from
     * the static MyCountTimer.isStart, which is shared across the class, not from this instance.
     */
    private MyCountTimer myCountTimer;
    /**
     * Handler created on the main thread in initView; it only reacts to message 1, which getYzm
     * posts with a delay.
     */
    private Handler handle;
    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.left_title_id)
    TextView leftTitleId;
    @BindView(R.id.title_id)
    TextView titleId;
    @BindView(R.id.save_id)
    TextView saveId;
    @BindView(R.id.top_ll_id)
    LinearLayout topLlId;
    @BindView(R.id.et_modify_phone_input_phone)
    EditText etModifyPhoneInputPhone;
    @BindView(R.id.iv_modify_phone_phone_clear)
    LinearLayout ivModifyPhonePhoneClear;
    @BindView(R.id.input_phone_line_normal_id)
    View inputPhoneLineNormalId;
    @BindView(R.id.input_phone_line_focus_id)
    View inputPhoneLineFocusId;
    @BindView(R.id.rl_modify_phone_input_phone)
    RelativeLayout rlModifyPhoneInputPhone;
    @BindView(R.id.et_modify_phone_input_yzm)
    EditText etModifyPhoneInputYzm;
    /**
     * getYzmLock and getYzmUnlock are toggled as a pair, one shown and the other hidden, so their
     * visibility acts as the get-code button's enabled state.
     */
    @BindView(R.id.get_yzm_lock)
    Button getYzmLock;
    @BindView(R.id.get_yzm_unlock)
    Button getYzmUnlock;
    @BindView(R.id.input_pwd_line_normal_id)
    View inputPwdLineNormalId;
    @BindView(R.id.input_pwd_line_focus_id)
    View inputPwdLineFocusId;
    @BindView(R.id.rl_modify_phone_input_yzm)
    RelativeLayout rlModifyPhoneInputYzm;
    /**
     * Submit pair: the unlocked button is shown only by onPhonechanged or getYZMNum when the
     * number has 11 characters and the code has 5, and only it has a click action.
     */
    @BindView(R.id.login_but_lock_id)
    Button loginButLockId;
    @BindView(R.id.login_but_unlock_id)
    Button loginButUnlockId;
    /**
     * Loading dialog for the occupancy check; getPhoneNameOccupy dismisses it for statuses "6" and
     * "9".
     */
    private BuildBean buildBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected ModifyPhonePresenter<ModifyPhoneView> createPresent() {
        return new ModifyPhonePresenter<>(this);
    }

    @Override
    protected void initView() {
        mPresent.attachView(this);
        showLeftTv();
        setLeftTv("申请修改手机");
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        myCountTimer = new MyCountTimer(getYzmUnlock, R.color.c_but_f8_8d, R.color.color_f8);
        EditUtil.setHintSize(etModifyPhoneInputPhone, "新手机号码", 15);
        EditUtil.setHintSize(etModifyPhoneInputYzm, "输入5位数验证码", 15);
        //延时检查手机号,不足11位时锁住获取验证码按钮
        handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Arrives about 10 seconds after getYzm starts a countdown: if the number no
                // longer has 11 characters, get-code is swapped back to its locked form; with 11
                // characters nothing changes.
                if (msg.what == 1) {
                    String phoneNumber = etModifyPhoneInputPhone.getText().toString();
                    if (phoneNumber.length() != 11) {
                        getYzmUnlock.setVisibility(View.GONE);
                        getYzmLock.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    @Override
    protected void addListener() {
        etModifyPhoneInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-applies the phone-length rules for the clear button, the submit
                // pair and the get-code lock.
                onPhonechanged(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the number empties the code field, so a code typed for one number
                // is never submitted with another, and undoes the red error color set by
                // phoneEtGetFocus.
                etModifyPhoneInputYzm.setText("");
                etModifyPhoneInputPhone.setTextColor(Color.parseColor("#30303a"));
            }
        });
        //手机号码焦点事件
        etModifyPhoneInputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSoftInput(v);
                    inputPhoneLineNormalId.setVisibility(View.GONE);
                    inputPhoneLineFocusId.setVisibility(View.VISIBLE);
                    // The clear button appears from 2 characters upward, the same threshold
                    // onPhonechanged uses.
                    if (etModifyPhoneInputPhone.getText().toString().length() >= 2) {
                        ivModifyPhonePhoneClear.setVisibility(View.VISIBLE);
                    } else {
                        ivModifyPhonePhoneClear.setVisibility(View.INVISIBLE);
                    }
                    // Returning to the number field cancels a running countdown, relocks get-code
                    // and drops any pending message 1, so a new code needs a fresh occupancy check
                    // through the code field's focus listener.
                    if (myCountTimer != null && MyCountTimer.isStart) {
                        myCountTimer.onFinish();//停止倒计时
                        myCountTimer.clear();
                        getYzmUnlock.setVisibility(View.GONE);
                        getYzmLock.setVisibility(View.VISIBLE);
                        handle.removeMessages(1);
                    }
                } else {
                    inputPhoneLineNormalId.setVisibility(View.VISIBLE);
                    inputPhoneLineFocusId.setVisibility(View.GONE);
                    ivModifyPhonePhoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        //验证码数据
        etModifyPhoneInputYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getYZMNum(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                etModifyPhoneInputYzm.setTextColor(Color.parseColor("#30303a"));
            }
        });
        //焦点事件
        etModifyPhoneInputYzm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSoftInput(v);
                    inputPwdLineNormalId.setVisibility(View.GONE);
                    inputPwdLineFocusId.setVisibility(View.VISIBLE);
                    // Gaining focus on the code field is what starts validation. An empty number,
                    // a length other than 11, or a number MobileNOUtil rejects each shows a toast
                    // and sends focus back to the number field. Only a valid number reaches the
                    // occupancy request.
                    String phoneNumber = etModifyPhoneInputPhone.getText().toString();
                    if (TextUtil.stringIsNull(phoneNumber)) {
                        CustomToast.showMsgToast(MeModifyPhoneActivity.this, "9", "请输入11位手机号");
                        phoneEtGetFocus();
                    } else {
                        if (phoneNumber.length() != 11) {
                            CustomToast.showMsgToast(MeModifyPhoneActivity.this, "9", "请输入11位手机号");
                            phoneEtGetFocus();
                        } else {
                            boolean isMobile = MobileNOUtil.isMobileNO(phoneNumber);
                            if (!isMobile) {
                                CustomToast.showMsgToast(MeModifyPhoneActivity.this, "9", "手机号格式不正确");
                                phoneEtGetFocus();
                            } else {
                                // The reply arrives in getPhoneNameOccupy, which dismisses this
                                // dialog through buildBean after a 500 ms pause.
                                mPresent.getPhoneNameOccupy(Constant.Device, Constant.PHONE_OCCUPY, phoneNumber);
                                buildBean = DialogUIUtils.showLoading(MeModifyPhoneActivity.this, "手机号验证", true, false, false, true);
                                buildBean.show();
                            }
                        }
                    }
                } else {
                    inputPwdLineNormalId.setVisibility(View.VISIBLE);
                    inputPwdLineFocusId.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Applies the phone-length rules after each edit; for example, with 10 characters and no
     * countdown running, the clear button shows, submit stays locked and get-code is locked.
     */
    private void onPhonechanged(int phoneLength) {
        //删除按钮
        if (phoneLength >= 2) {
            ivModifyPhonePhoneClear.setVisibility(View.VISIBLE);
        } else {
            ivModifyPhonePhoneClear.setVisibility(View.INVISIBLE);
        }
        //切换登录键
        String yzm = etModifyPhoneInputYzm.getText().toString();
        if (phoneLength == 11 && yzm.length() == 5) {
            loginButLockId.setVisibility(View.INVISIBLE);
            loginButUnlockId.setVisibility(View.VISIBLE);
        } else {
            loginButLockId.setVisibility(View.VISIBLE);
            loginButUnlockId.setVisibility(View.INVISIBLE);
        }

        if (phoneLength != 11) {
            // While a countdown runs, the get-code buttons are left unchanged here; the delayed
            // message 1 relocks them later if the number is still not 11 characters.
            if (!MyCountTimer.isStart) {
                getYzmLock.setVisibility(View.VISIBLE);
                getYzmUnlock.setVisibility(View.GONE);
            }
        }
    }

    //切换登录键
    private void getYZMNum(int length) {
        // Same submit check as in onPhonechanged, triggered from the code field: it needs both 5
        // code characters and 11 number characters, so a 4-character code keeps the locked button
        // showing.
        String userPhone = etModifyPhoneInputPhone.getText().toString();
        if (length == 5 && userPhone.length() == 11) {
            loginButLockId.setVisibility(View.INVISIBLE);
            loginButUnlockId.setVisibility(View.VISIBLE);
        } else {
            loginButLockId.setVisibility(View.VISIBLE);
            loginButUnlockId.setVisibility(View.INVISIBLE);
        }
    }

    //获取验证码
    private void getYzm() {
        // A tap while a countdown is running skips the restyling and the timer start, but still
        // reaches the SMS request below.
        if (!MyCountTimer.isStart) {
            getYzmUnlock.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_get_yzm_lock_bg));
            getYzmUnlock.setTextColor(getResources().getColor(R.color.color_f8));
            myCountTimer.start();
            // 10001 ms later, message 1 checks whether the number still has 11 characters.
            handle.sendEmptyMessageDelayed(1, 10001L);
        }
        String phone = etModifyPhoneInputPhone.getText().toString();
        // The request carries the number, an MD5 of the number joined to the MD5 of the literal
        // "1", and type 1; the reply comes back in getSms.
        mPresent.sendSms(Constant.Device, phone, MD5Util.MD5(phone + MD5Util.MD5("1")), 1);
    }

    @Override
    public void getSms(SendSmsEntity smsEntity) {
        String status = smsEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            // Status 6 uses the "6" toast style and any other status uses "9". An empty status
            // shows nothing, and a non-numeric one makes Integer.parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(status) == 6) {
                CustomToast.showMsgToast(this, "6", smsEntity.getMsg());
            } else {
                CustomToast.showMsgToast(this, "9", smsEntity.getMsg());
            }
        }
    }

    @Override
    public void verifySms(VerifySmsEntity verifySmsEntity) {
        // Reply to the submit button's VerifySms request; only status 6 goes on to saveNewPhone,
        // using the stored token and whatever number is in the field now, and that reply lands in
        // saveExpertPhone.
        String verSmsStatus = verifySmsEntity.getStatus();
        if (!TextUtils.isEmpty(verSmsStatus)) {
            if (Integer.parseInt(verSmsStatus) == 6) {
                mPresent.saveNewPhone(Constant.Device, token, etModifyPhoneInputPhone.getText().toString());
            } else {
                CustomToast.showMsgToast(this, "9", verifySmsEntity.getMsg());
            }

        }
    }

    @Override
    public void getPhoneNameOccupy(final PhoneNameOccupyEntity phoneNameOccupyEntity) {
        String status = phoneNameOccupyEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            // Each handled status sleeps 500 ms on a new background thread and then hands its view
            // work to runOnUiThread, since views may only be changed on the main thread. Statuses
            // other than "6" and "9" do nothing in this switch.
            switch (status) {
                case "6":
                    //手机号码未被占用,获取验证码
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The number is free: get-code unlocks, focus moves to the
                                        // code field and the loading dialog closes.
                                        getYzmLock.setVisibility(View.GONE);
                                        getYzmUnlock.setVisibility(View.VISIBLE);
                                        //弹出键盘
                                        etModifyPhoneInputYzm.setFocusable(true);
                                        etModifyPhoneInputYzm.setFocusableInTouchMode(true);
                                        etModifyPhoneInputYzm.requestFocus();
                                        DialogUIUtils.dismiss(buildBean);
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                    break;
                case "9":
                    //手机号已被占用
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUIUtils.dismiss(buildBean);
                                        // The number is taken: the server message is shown and
                                        // focus goes back to the number field, which turns red.
                                        CustomToast.showMsgToast(MeModifyPhoneActivity.this, "9", phoneNameOccupyEntity.getMsg());
                                        phoneEtGetFocus();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
            }
        }
    }

    @Override
    public void saveExpertPhone(SaveExpertPhoneEntity savePhoneEntity) {
        String status = savePhoneEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            // Only status "6" closes the screen; either way the server message is shown, with the
            // status passed as the toast style.
            if (status.equals("6")) {
                CustomToast.showMsgToast(this, status, savePhoneEntity.getMsg());
                finish();
            } else {
                CustomToast.showMsgToast(this, status, savePhoneEntity.getMsg());
            }
        }
    }

    /**
     * Only these five views reach this handler, so the locked submit button does nothing when
     * tapped.
     */
    @OnClick({R.id.left_back_id, R.id.iv_modify_phone_phone_clear, R.id.get_yzm_lock, R.id.get_yzm_unlock, R.id.login_but_unlock_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.iv_modify_phone_phone_clear:
                etModifyPhoneInputPhone.setText("");
                break;
            case R.id.get_yzm_lock:
                // Tapping the locked get-code button only focuses the code field, which makes its
                // focus listener run the validation and occupancy check.
                etModifyPhoneInputYzm.setFocusable(true);
                etModifyPhoneInputYzm.setFocusableInTouchMode(true);
                etModifyPhoneInputYzm.requestFocus();
                break;
            case R.id.get_yzm_unlock:
                // The success toast appears as the request is made, before getSms reports the
                // server's answer.
                CustomToast.showMsgToast(this, "6", "验证码已发送成功");
                getYzm();
                break;
            case R.id.login_but_unlock_id:
                String verifySms = etModifyPhoneInputYzm.getText().toString();
                // Sends the number, the typed code, the token and type "1" for verification; the
                // reply arrives in verifySms.
                mPresent.VerifySms(Constant.Device, token, etModifyPhoneInputPhone.getText().toString(), "1", verifySms);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresent.detach();
    }

    /**
     * Marks the number as rejected: red text that the next edit resets in afterTextChanged, focus
     * back in the number field, and submit locked.
     */
    public void phoneEtGetFocus() {
        etModifyPhoneInputPhone.setTextColor(Color.parseColor("#E07861"));
        etModifyPhoneInputPhone.setFocusable(true);
        etModifyPhoneInputPhone.setFocusableInTouchMode(true);
        etModifyPhoneInputPhone.requestFocus();
        loginButLockId.setVisibility(View.VISIBLE);
        loginButUnlockId.setVisibility(View.INVISIBLE);
    }
}
