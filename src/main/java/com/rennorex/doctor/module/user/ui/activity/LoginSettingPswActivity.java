/*
 * Screen that collects a password and its confirmation for the phone number passed in as the
 * "cellphone" intent extra, then logs that number in. Text watchers on the two fields toggle their
 * show-password checkboxes, and the confirmation field's length also swaps the lock and unlock
 * buttons. Clicking unlock sends both texts to the presenter's checkPassword; a reply with status
 * "6" triggers verifyLogin using the confirmation text, and showLogin routes on the login status.
 * On login status "6" the token is saved and a push alias is set, and only when the alias callback
 * reports code 0 is the login cached and PersonalInfoActivity opened.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.module.user.presenter.LoginDefinePresenter;
import com.rennorex.doctor.module.user.view.LoginDefineView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.FileLocalCache;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.StatusBarUtil;
import com.rennorex.doctor.utils.TextUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.HWEditText;

import java.util.Set;

/**
 * Acts as its own LoginDefineView, so the presenter built in createPresent calls checkPassword and
 * showLogin back on this same instance.
 */
public class LoginSettingPswActivity extends BaseActivity<LoginDefineView, LoginDefinePresenter<LoginDefineView>>
        implements LoginDefineView {
    @BindView(R.id.login_back_id)
    LinearLayout loginBackId;
    @BindView(R.id.tv_verify_code_msg)
    TextView tvVerifyCodeMsg;
    @BindView(R.id.et_login_input_pw)
    HWEditText etLoginInputPw;
    @BindView(R.id.cb_login_pwd_state)
    CheckBox cbLoginPwdState;
    @BindView(R.id.input_pwd_line_normal_id)
    View inputPwdLineNormalId;
    @BindView(R.id.input_pwd_line_focus_id)
    View inputPwdLineFocusId;
    @BindView(R.id.rl_login_input_pwd)
    RelativeLayout rlLoginInputPwd;
    @BindView(R.id.et_login_input_pwd)
    HWEditText etLoginInputPwd;
    @BindView(R.id.cb_login_psw_state)
    CheckBox cbLoginPswState;
    @BindView(R.id.login_psw_state_ll_id)
    LinearLayout loginPswStateLlId;
    @BindView(R.id.input_psw_line_normal_id)
    View inputPswLineNormalId;
    @BindView(R.id.input_psw_line_focus_id)
    View inputPswLineFocusId;
    @BindView(R.id.login_but_unlock_id)
    Button loginButUnlockId;
    @BindView(R.id.login_but_lock_id)
    Button loginButLockId;
    /**
     * Phone number read from the launching intent in initView; it is null if the extra is absent,
     * and is then passed as-is to both presenter calls, the reset screen and the push alias.
     */
    private String cellphone;

    @Override
    protected LoginDefinePresenter<LoginDefineView> createPresent() {
        // Passing this lets the presenter deliver its results to the view callbacks further down.
        return new LoginDefinePresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting_psw;
    }

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this, false);
        // This is only a warning; setup goes on when there is no network.
        if (!isNetConnect()) {
            CustomToast.showMsgToast(this, "9", "当前网络不可用，请检查您的网络设置");
        }
        EditUtil.setHintSize(etLoginInputPw, "输入密码", 16);
        EditUtil.setHintSize(etLoginInputPwd, "确认密码", 16);
        Intent intent = getIntent();
        // Read once here; every later click and callback uses this stored value.
        cellphone = intent.getStringExtra("cellphone");
    }

    @Override
    protected void addListener() {
        // Changes to the first field only toggle that field's eye checkbox through enterPass.
        etLoginInputPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so this is the full length, not the size of the
                // edit.
                int password_length = s.length();
                enterPass(password_length);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs on gaining and on losing focus alike, since hasFocus is not checked.
        etLoginInputPw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showSoftInput(v);
            }
        });
        // The confirmation field's length drives its own eye checkbox and the lock/unlock buttons,
        // through verifyPass.
        etLoginInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int password_length = s.length();
                verifyPass(password_length);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only gaining focus does anything: the first field's underline switches to its focused
        // style and the first password is checked. For example, empty text asks for 8–12
        // characters, 7 or 13 characters give the format message, and 10 goes on to the network
        // check. Losing focus does not restore the normal underline.
        etLoginInputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSoftInput(v);
                    inputPwdLineNormalId.setVisibility(View.GONE);
                    inputPwdLineFocusId.setVisibility(View.VISIBLE);
                    String password = etLoginInputPw.getText().toString();
                    if (TextUtil.stringIsNull(password)) {
                        CustomToast.showMsgToast(LoginSettingPswActivity.this, "9", "请输入8-12位密码");
                    } else if (password.length() < 8 || password.length() > 12) {
                        CustomToast.showMsgToast(LoginSettingPswActivity.this, "9", "密码须8-12位，字母与数字组合");
                    } else {
                        if (!isNetConnect() && !isNetConnect()) {
                            CustomToast.showMsgToast(LoginSettingPswActivity.this, "9", "当前网络不可用，请检查您的网络设置");
                        }
                    }
                }
            }
        });
        // Shows or hides the first field's text as the checkbox is ticked or cleared.
        cbLoginPwdState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置显示密码
                    etLoginInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the caret back at the end of the text after switching the
                    // transformation, so typing resumes after the last character.
                    Editable userPassEditable = etLoginInputPw.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                } else {
                    //设置隐藏密码
                    etLoginInputPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable userPassEditable = etLoginInputPw.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                }
            }
        });
        // Same show/hide toggle, applied to the confirmation field.
        cbLoginPswState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置显示密码
                    etLoginInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable userPassEditable = etLoginInputPwd.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                } else {
                    //设置隐藏密码
                    etLoginInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable userPassEditable = etLoginInputPwd.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                }
            }
        });
    }

    /**
     * Moves focus to the confirmation field and colours its text with the highlight colour used
     * for wrong input.
     */
    public void phoneEtGetFocus() {
        etLoginInputPwd.setTextColor(Color.parseColor("#E07861"));
        etLoginInputPwd.setFocusable(true);
        etLoginInputPwd.setFocusableInTouchMode(true);
        etLoginInputPwd.requestFocus();
    }

    /**
     * INVISIBLE rather than GONE, so the checkbox keeps its space and the row does not shift when
     * the field empties.
     */
    private void enterPass(int password_length) {
        if (password_length > 0) {
            //设置显示
            cbLoginPwdState.setVisibility(View.VISIBLE);
        } else {
            cbLoginPwdState.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called on every edit of the confirmation field with its current length.
     */
    private void verifyPass(int password_length) {
        if (password_length > 0) {
            cbLoginPswState.setVisibility(View.VISIBLE);
        } else {
            cbLoginPswState.setVisibility(View.INVISIBLE);
        }
        String userPass = etLoginInputPwd.getText().toString();
        // Both sides measure the confirmation field, so 8 to 12 characters inclusive show unlock:
        // 8 and 12 unlock, while 7 or 13 show lock. The first field is neither measured nor
        // compared here.
        if (8 <= password_length && userPass.length() <= 12) {
            loginButLockId.setVisibility(View.INVISIBLE);
            loginButUnlockId.setVisibility(View.VISIBLE);
        } else {
            loginButLockId.setVisibility(View.VISIBLE);
            loginButUnlockId.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only the back and unlock views are bound, so the lock button has no click handler and
     * tapping it does nothing.
     */
    @OnClick({R.id.login_back_id, R.id.login_but_unlock_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_id:
                finish();
                break;
            case R.id.login_but_unlock_id:
                String pass = etLoginInputPw.getText().toString();
                String pwd = etLoginInputPwd.getText().toString();
                // Both raw texts go to the presenter unchecked; whether they match is left to
                // checkPassword's reply.
                mPresent.checkPassword(Constant.Device, cellphone, pass, pwd);
                break;
        }
    }

    @Override
    public void checkPassword(LoginSendSmsEntity loginSendSmsEntity) {
        String status = loginSendSmsEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "6":
                    // The login uses the confirmation field's text, not the first field's.
                    mPresent.verifyLogin(Constant.Device, cellphone, etLoginInputPwd.getText().toString());
                    break;
                case "9":
                    CustomToast.showMsgToast(LoginSettingPswActivity.this, status, loginSendSmsEntity.getMsg());
                    break;

            }
        }

    }

    @Override
    public void showLogin(final LoginEntity loginEntity) {
        String loginStatus = loginEntity.getStatus();
        if (!TextUtils.isEmpty(loginStatus)) {
            if ("0".equals(loginStatus)) {
                // Clears the first field, then opens ResetPassWordActivity with the number under
                // the key "phone", not "cellphone".
                etLoginInputPw.setText("");
                Intent intent = new Intent(this, ResetPassWordActivity.class);
                intent.putExtra("phone", cellphone);
                startActivity(intent);
            }
            if ("2".equals(loginStatus)) {
                CustomToast.showMsgToast(this, "9", "手机号未注册");
            }
            if ("5".equals(loginStatus)) {
                CustomToast.showMsgToast(this, "9", "账户被冻结");
            }
            if ("6".equals(loginStatus)) {
                // Assumes getData() is non-null whenever the status is "6".
                String token = loginEntity.getData().getToken();
                SharedPreferenceUtil.put(this, "token", token);
                // The phone number is the push alias; the result arrives later in gotResult, so
                // navigation waits for it.
                JPushInterface.setAlias(this, cellphone, new TagAliasCallback() {
                    @Override
                    public void gotResult(int code, String s, Set<String> set) {
                        switch (code) {
                            case 0:
                                // Only code 0 caches the whole LoginEntity under
                                // "user_login_info", opens PersonalInfoActivity and then calls
                                // finishAllActivity. Code 6002 has its own retry message and every
                                // other code a general error, and in both cases the user stays on
                                // this screen.
                                FileLocalCache.setSerializableData(LoginSettingPswActivity.this, loginEntity, "user_login_info");
                                ActivityUtil.startActivity(LoginSettingPswActivity.this, PersonalInfoActivity.class);
                                ActivityUtil.finishAllActivity();
                                break;
                            case 6002:
                                CustomToast.showMsgToast(LoginSettingPswActivity.this, "9", "推送服务设置超时，请60秒后重新登录");
                                break;
                            default:
                                CustomToast.showMsgToast(LoginSettingPswActivity.this, "9", "推送服务设置错误");
                                break;
                        }
                    }
                });
            }
            // Returns focus to the first field, reveals its text with the caret at the end, ticks
            // its checkbox to match, and colours it before showing the wrong-password message.
            if ("9".equals(loginStatus)) {
                etLoginInputPw.setFocusable(true);
                etLoginInputPw.setFocusableInTouchMode(true);
                etLoginInputPw.requestFocus();
                etLoginInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                Editable userPassEditable = etLoginInputPw.getText();
                Selection.setSelection(userPassEditable, userPassEditable.length());
                cbLoginPwdState.setChecked(true);
                etLoginInputPw.setTextColor(Color.parseColor("#E07861"));
                cbLoginPwdState.setChecked(true);
                CustomToast.showMsgToast(this, loginStatus, "密码不正确，重新输入或找回密码");
            }
        }
    }
}
