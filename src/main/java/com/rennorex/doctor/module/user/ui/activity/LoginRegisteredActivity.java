/*
 * Shows a phone-number entry screen that requests an SMS verification code through
 * LoginRegistPresenter and, on a matching reply, opens VerifyCodeActivity. Listeners on the phone
 * field keep three pieces of UI in step: the clear button, the pair of locked and unlocked
 * buttons, and the normal or focus underline. A tap on the unlocked button stores the typed number
 * in userPhone and calls the presenter. The presenter reports back through sendSms, which reads
 * that stored number to build the next screen's arguments.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.module.user.presenter.LoginRegistPresenter;
import com.rennorex.doctor.module.user.view.LoginRegisteView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.StatusBarUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.HWEditText;

/**
 * 登录注册界面
 */

public class LoginRegisteredActivity extends BaseActivity<LoginRegisteView, LoginRegistPresenter<LoginRegisteView>> implements LoginRegisteView {

    @BindView(R.id.login_back_id)
    LinearLayout loginBackId;
    @BindView(R.id.rl_login_toolbar)
    RelativeLayout rlLoginToolbar;
    @BindView(R.id.tv_login_msg)
    TextView tvLoginMsg;
    @BindView(R.id.et_login_input_phone)
    HWEditText etLoginInputPhone;
    @BindView(R.id.input_phone_line_normal_id)
    View inputPhoneLineNormalId;             // 输入手机号的输入框下面的普通线
    @BindView(R.id.login_phone_clear)
    LinearLayout loginPhoneClear;
    @BindView(R.id.login_but_lock_id)
    Button loginButLockId;
    @BindView(R.id.login_but_unlock_id)
    Button loginButUnlockId;
    @BindView(R.id.input_phone_line_focus_id)
    View inputPhoneLineFocusId;
    /**
     * Holds the number captured when the code was requested, so sendSms forwards that number even
     * if the field is edited while the request is pending.
     */
    private String userPhone;

    private Handler handle;

    @Override
    protected LoginRegistPresenter<LoginRegisteView> createPresent() {
        return new LoginRegistPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login_registe;
    }

    @Override
    protected void addListener() {
        //EditText的监听事件，输入两个及以上字符时显示清空按钮，否则清空按钮不显示
        etLoginInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyTel(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reapplies the same text colour after each edit.
                etLoginInputPhone.setTextColor(Color.parseColor("#f8f8ff"));
            }
        });

        //etLoginInputPhone的焦点改变的监听事件，有焦点时显示另一条下划线
        etLoginInputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus gain the clear button uses the same two-character threshold as
                // verifyTel, so refocusing a field that holds 1 character leaves it hidden.
                if (hasFocus) {
                    //显示软键盘
                    showSoftInput(view);
                    inputPhoneLineNormalId.setVisibility(View.GONE);
                    inputPhoneLineFocusId.setVisibility(View.VISIBLE);
                    if (etLoginInputPhone.getText().toString().length() >= 2) {
                        loginPhoneClear.setVisibility(View.VISIBLE);
                    } else {
                        loginPhoneClear.setVisibility(View.INVISIBLE);
                    }
                } else {
                    inputPhoneLineNormalId.setVisibility(View.VISIBLE);
                    inputPhoneLineFocusId.setVisibility(View.GONE);
                    // Losing focus hides the clear button, though the next text change through
                    // verifyTel can show it again regardless of focus.
                    loginPhoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The base class listener setup runs after the phone field listeners are attached.
        super.addListener();
    }

    /*
     * 验证手机号输入，当输入11位并且输入框不为空的时候，显示可点击的按钮，否则显示不可点击的按钮
     */
    private void verifyTel(int phoneNumLen) {
        // Example: 1 character keeps the clear button hidden; 2 to 10 show it with the locked
        // button in place; exactly 11 shows the unlocked button; a 12th character locks it again.
        if (phoneNumLen >= 2) {
            loginPhoneClear.setVisibility(View.VISIBLE);
        } else {
            loginPhoneClear.setVisibility(View.INVISIBLE);
        }
        String phoneNumber = etLoginInputPhone.getText().toString();

        // 当手机号长度为11并且输入框不为空的时候，完成按钮可点击，否则不可点击
        if (phoneNumLen == 11 && phoneNumber.length() >= 1) {
            loginButLockId.setVisibility(View.INVISIBLE);
            loginButUnlockId.setVisibility(View.VISIBLE);
        } else {
            loginButLockId.setVisibility(View.VISIBLE);
            loginButUnlockId.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.darkMode(this, false);
        // Only warns; the screen still loads and a later request can still be sent.
        if (!isNetConnect()) {
            CustomToast.showMsgToast(this, "9", "当前网络不可用，请检查您的网络设置");
        }
        EditUtil.setHintSize(etLoginInputPhone, "输入手机号码", 16);

    }

    /**
     * The binding routes only these three ids here. The locked button has no handler, so an
     * incomplete number cannot trigger a request.
     */
    @OnClick({R.id.login_back_id, R.id.login_phone_clear, R.id.login_but_unlock_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_id:
                finish();
                break;
            //点击清空输入的内容
            case R.id.login_phone_clear:
                // Setting empty text fires onTextChanged with length 0, which hides the clear
                // button and relocks the send button.
                etLoginInputPhone.setText("");
                break;
            //发送验证码
            case R.id.login_but_unlock_id:
                userPhone = etLoginInputPhone.getText().toString();
                //调用获取验证码
                mPresent.sendMsg(Constant.Device, userPhone, 99, 1);
                break;
        }
    }

    @Override
    public void sendSms(LoginSendSmsEntity sendSmsEntity) {
        // An empty or null status is ignored, as is any status other than the three listed, so the
        // screen shows nothing for them.
        String status = sendSmsEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "6":
                    Bundle bud = new Bundle();
                    // The verify screen receives the number stored at request time under
                    // cellphone, with type 1.
                    bud.putString("cellphone", userPhone);
                    bud.putInt("type", 1);
                    ActivityUtil.startActivity(this, VerifyCodeActivity.class, "sucess", bud);
                    break;
                case "1":
                    CustomToast.showMsgToast(this, status, sendSmsEntity.getMsg());
                    break;
                //网络获取错误
                case "9":
                    CustomToast.showMsgToast(this, status, sendSmsEntity.getMsg());
                    break;
            }
        }
    }
}
