/*
 * Runs a phone-and-password sign-in screen. Text watchers on both fields toggle the clear buttons,
 * and a stacked pair of buttons swaps from locked to unlocked once the phone field holds exactly
 * 11 characters and the password field holds at least one. When focus moves to the password field,
 * the phone number is checked locally; if it passes, the presenter is asked whether the number is
 * taken, and a loading dialog stays up until getPhoneNameOccupy dismisses it. The unlocked button
 * sends the credentials through LoginPresenter, and showLogin acts on the returned status: "6"
 * stores the tokens, opens MainActivity, logs into IM and registers a push alias. The presenter is
 * attached in initView and detached in onDestroy.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.presenter.LoginPresenter;
import com.rennorex.doctor.module.user.view.LoginView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.MobileNOUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.StatusBarUtil;
import com.rennorex.doctor.utils.TextUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.dialoglibrary.DialogUIUtils;
import com.rennorex.doctor.widget.dialoglibrary.bean.BuildBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.List;
import java.util.Set;

/**
 * Serves as the LoginView that the presenter reports back to; mPresent is not declared here, so it
 * comes from BaseActivity and is built by createPresent.
 */
public class LoginActivity extends BaseActivity<LoginView, LoginPresenter<LoginView>> implements LoginView {

    @BindView(R.id.login_back_id)
    LinearLayout loginBackId;
    @BindView(R.id.rl_login_toolbar)
    RelativeLayout rlLoginToolbar;
    @BindView(R.id.et_login_input_phone)
    EditText etLoginInputPhone;
    @BindView(R.id.login_phone_clear)
    LinearLayout loginPhoneClear;
    @BindView(R.id.rl_login_input_phone)
    RelativeLayout rlLoginInputPhone;
    /**
     * The phone and password fields each have a normal and a focused underline; the focus
     * listeners keep exactly one of each pair visible and set the other to GONE.
     */
    @BindView(R.id.input_phone_line_normal_id)
    View inputPhoneLineNormalId;
    @BindView(R.id.input_phone_line_focus_id)
    View inputPhoneLineFocusId;
    @BindView(R.id.et_login_input_pw)
    EditText etLoginInputPw;
    @BindView(R.id.cb_login_pwd_state)
    CheckBox cbLoginPwdState;
    @BindView(R.id.login_pwd_state_ll_id)
    LinearLayout loginPwdStateLlId;
    @BindView(R.id.login_pwd_clear)
    LinearLayout loginPwdClear;
    @BindView(R.id.rl_login_input_pwd)
    RelativeLayout rlLoginInputPwd;
    @BindView(R.id.input_pwd_line_normal_id)
    View inputPwdLineNormalId;
    @BindView(R.id.input_pwd_line_focus_id)
    View inputPwdLineFocusId;
    @BindView(R.id.login_but_unlock_id)
    Button loginButUnlockId;
    @BindView(R.id.login_but_lock_id)
    Button loginButLockId;
    @BindView(R.id.forget_password_id)
    TextView forgetPasswordId;
    private String status;
    /**
     * Holds the loading dialog created in the password focus listener so that getPhoneNameOccupy
     * can dismiss it later; it is replaced each time a valid number triggers a new check.
     */
    private BuildBean buildBean;

    @Override
    protected LoginPresenter<LoginView> createPresent() {
        return new LoginPresenter<>(this);
    }

    @Override
    protected void initView() {
        // Attaches the view before any listener can start a presenter request.
        mPresent.attachView(this);
        StatusBarUtil.darkMode(this, false);
        if (!isNetConnect()) {
            CustomToast.showMsgToast(LoginActivity.this, "9", "当前网络不可用，请检查您的网络设置");
        }
        EditUtil.setHintSize(etLoginInputPhone, "输入手机号码", 16);
        EditUtil.setHintSize(etLoginInputPw, "输入密码", 16);
        status = getIntent().getStringExtra("status");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void addListener() {
        // onTextChanged passes the full new length to verifyTel, so the button state is recomputed
        // on every edit, including the setText("") done by the clear button and by phone focus.
        etLoginInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                verifyTel(length);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resets the text to the normal color after any edit, which undoes the error color
                // that phoneEtGetFocus applies.
                etLoginInputPhone.setTextColor(Color.parseColor("#f8f8ff"));
            }
        });
        etLoginInputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSoftInput(v);
                    inputPhoneLineNormalId.setVisibility(View.GONE);
                    inputPhoneLineFocusId.setVisibility(View.VISIBLE);
                    // The clear button uses the same two-character threshold as verifyTel: "1"
                    // shows no clear button, "13" shows it.
                    if (etLoginInputPhone.getText().toString().length() >= 2) {
                        loginPhoneClear.setVisibility(View.VISIBLE);
                    } else {
                        loginPhoneClear.setVisibility(View.INVISIBLE);
                    }
                    // Emptying the password whenever the phone field gains focus forces the
                    // password to be typed again after the number changes; the watcher then runs
                    // verifyPass(0), which relocks the login button.
                    etLoginInputPw.setText("");
                } else {
                    inputPhoneLineNormalId.setVisibility(View.VISIBLE);
                    inputPhoneLineFocusId.setVisibility(View.GONE);
                    loginPhoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        etLoginInputPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                verifyPass(length);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error color that a status "9" response in showLogin puts on the
                // password text.
                etLoginInputPw.setTextColor(Color.parseColor("#f8f8ff"));
            }
        });
        etLoginInputPw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showSoftInput(view);
                    inputPwdLineNormalId.setVisibility(View.GONE);
                    inputPwdLineFocusId.setVisibility(View.VISIBLE);
                    if (etLoginInputPw.getText().toString().length() >= 2) {
                        loginPwdClear.setVisibility(View.VISIBLE);
                    } else {
                        loginPwdClear.setVisibility(View.INVISIBLE);
                    }
                    String phoneNumber = etLoginInputPhone.getText().toString();
                    // Checks run in order: empty, length other than 11, then MobileNOUtil's format
                    // test. Each failure shows a toast and calls phoneEtGetFocus, which moves
                    // focus back to the phone field and, through its focus listener, clears the
                    // password.
                    if (TextUtil.stringIsNull(phoneNumber)) {
                        CustomToast.showMsgToast(LoginActivity.this, "9", "请输入11位手机号");
                        phoneEtGetFocus();
                    } else {
                        if (phoneNumber.length() != 11) {
                            CustomToast.showMsgToast(LoginActivity.this, "9", "请输入11位手机号");
                            phoneEtGetFocus();
                        } else {
                            //验证输入手机号的规则是否有误
                            boolean isPhone = MobileNOUtil.isMobileNO(phoneNumber);
                            if (isPhone == true) {
                                if (isNetConnect()) {
                                    // The request starts before the dialog is shown;
                                    // getPhoneNameOccupy closes the dialog through buildBean after
                                    // its 500 ms delay.
                                    mPresent.getPhoneNameOccupy(Constant.Device, Constant.PHONE_OCCUPY, phoneNumber);
                                    buildBean = DialogUIUtils.showLoading(LoginActivity.this, "手机号验证", true, false, false, true);
                                    buildBean.show();
                                } else if (!isNetConnect()) {
                                    CustomToast.showMsgToast(LoginActivity.this, "9", "当前网络不可用，请检查您的网络设置");
                                }
                            } else {
                                CustomToast.showMsgToast(LoginActivity.this, "9", "手机号格式不正确");
                                phoneEtGetFocus();
                            }
                        }
                    }
                } else {
                    inputPwdLineNormalId.setVisibility(View.VISIBLE);
                    inputPwdLineFocusId.setVisibility(View.GONE);
                    loginPwdClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbLoginPwdState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // After the transformation method changes, the selection is set to the text length
                // so the caret stays after the last character.
                if (isChecked) {
                    //显示明文
                    etLoginInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable userPassEditable = etLoginInputPw.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                } else {
                    //隐藏明文
                    etLoginInputPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable userPassEditable = etLoginInputPw.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                }
            }
        });

    }

    /**
     * Called with the password length on every change. The eye checkbox appears from 1 character
     * and the clear button from 2. Unlocking also needs the phone to be exactly 11 characters:
     * with an 11-digit phone and password "a", the unlock button shows; with a 10-digit phone it
     * stays locked.
     */
    private void verifyPass(int length) {
        if (length > 0) {
            cbLoginPwdState.setVisibility(View.VISIBLE);
        } else {
            cbLoginPwdState.setVisibility(View.INVISIBLE);
        }
        if (length >= 2) {
            loginPwdClear.setVisibility(View.VISIBLE);
        } else {
            loginPwdClear.setVisibility(View.INVISIBLE);
        }

        String userName = etLoginInputPhone.getText().toString();
        if (length >= 1 && userName.length() == 11) {
            loginButLockId.setVisibility(View.INVISIBLE);
            loginButUnlockId.setVisibility(View.VISIBLE);
        } else {
            loginButLockId.setVisibility(View.VISIBLE);
            loginButUnlockId.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Mirror of verifyPass, driven by the phone length. With password "abc", typing the 11th digit
     * unlocks the button, and deleting one digit (length 10) locks it again; a 12th character
     * would lock it as well.
     */
    private void verifyTel(int length) {
        if (length >= 2) {
            loginPhoneClear.setVisibility(View.VISIBLE);
        } else {
            loginPhoneClear.setVisibility(View.INVISIBLE);
        }
        String userPass = etLoginInputPw.getText().toString();
        if (length == 11 && userPass.length() >= 1) {
            loginButLockId.setVisibility(View.INVISIBLE);
            loginButUnlockId.setVisibility(View.VISIBLE);
        } else {
            loginButLockId.setVisibility(View.VISIBLE);
            loginButUnlockId.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * cb_login_pwd_state is listed but has no case; its effect comes from the checked-change
     * listener set in addListener.
     */
    @OnClick({R.id.forget_password_id, R.id.login_phone_clear, R.id.login_pwd_clear, R.id.cb_login_pwd_state, R.id.login_but_unlock_id, R.id.login_back_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_id:
                finish();
                break;
            case R.id.login_but_unlock_id:
                String userName = etLoginInputPhone.getText().toString();
                String userPass = etLoginInputPw.getText().toString();
                // Sends the raw field text with no further local checks; the unlock button is only
                // visible once the length rules in verifyTel and verifyPass hold. showLogin
                // handles the LoginEntity response.
                mPresent.verifyLogin(Constant.Device, userName, userPass);
                break;
            case R.id.forget_password_id:
                startActivity(CallActivity.class);
                break;
            case R.id.login_phone_clear:
                // Setting empty text fires the watcher, which hides the clear button and relocks
                // the login button.
                etLoginInputPhone.setText("");
                break;
            case R.id.login_pwd_clear:
                etLoginInputPw.setText("");
                break;
        }
    }

    @Override
    public void showLogin(LoginEntity loginEntity) {
        // The status checks are separate ifs, but a string can equal only one value, so at most
        // one branch runs; an empty or unmatched status does nothing. Status "0" empties the
        // password and opens ResetPassWordActivity with the typed phone number as the "phone"
        // extra.
        String loginStatus = loginEntity.getStatus();
        if (!TextUtils.isEmpty(loginStatus)) {
            if ("0".equals(loginStatus)) {
                etLoginInputPw.setText("");
                String userName = etLoginInputPhone.getText().toString();
                Intent intent = new Intent(LoginActivity.this, ResetPassWordActivity.class);
                intent.putExtra("phone", userName);
                startActivity(intent);
            }
            if ("2".equals(loginStatus)) {
                CustomToast.showMsgToast(LoginActivity.this, "9", "手机号未注册");
            }
            if ("5".equals(loginStatus)) {
                CustomToast.showMsgToast(LoginActivity.this, "9", "账户被冻结");
            }
            // Status "6" reads the session token and the IM account id and token from the response
            // data, saves them under "token", "im_accid" and "im_token", then starts MainActivity
            // before closing the other screens.
            if ("6".equals(loginStatus)) {
                String token = loginEntity.getData().getToken();
                String accId = loginEntity.getData().getIm_info().getAccid();
                String imToken = loginEntity.getData().getIm_info().getToken();
                SharedPreferenceUtil.put(this, "token", token);
                SharedPreferenceUtil.put(this, "im_accid",accId);
                SharedPreferenceUtil.put(this, "im_token",imToken);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);

                // The IM login uses the accid and token from this same response; the callback
                // leaves success and failure unhandled.
                LoginInfo info=new LoginInfo(accId,imToken);
                RequestCallback<LoginInfo> callback =
                        new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo param) {

                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        };

                NIMClient.getService(AuthService.class).login(info).setCallback(callback);

                // ActivityUtil.finishAllActivity closes the activity stack, so the MainActivity
                // just started becomes the visible screen, with a fade transition.
                ActivityUtil.finishAllActivity();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Registers the phone field's current text as the push alias. In gotResult, code 0
                // shows nothing, 6002 shows the retry-in-60-seconds toast, and any other code
                // shows a generic push error toast.
                JPushInterface.setAlias(this, etLoginInputPhone.getText().toString(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int code, String alias, Set<String> tags) {
                        switch (code) {
                            case 0:
                                // 设置成功
                                break;
                            case 6002:
                                // 超时，提示60秒后重新登录
                                CustomToast.showMsgToast(LoginActivity.this, "9", "推送服务设置超时，请60秒后重新登录");
                                break;
                            default:
                                CustomToast.showMsgToast(LoginActivity.this, "9", "推送服务设置错误");
                                break;
                        }
                    }
                });
            }
            // Status "9" focuses the password field, shows it as plain text and checks the eye
            // checkbox so the toggle matches the visible text, then colors the text as an error
            // until the next edit resets it in afterTextChanged.
            if ("9".equals(loginStatus)) {
                etLoginInputPw.setFocusable(true);
                etLoginInputPw.setFocusableInTouchMode(true);
                etLoginInputPw.requestFocus();
                //显示明文
                etLoginInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                Editable userPassEditable = etLoginInputPw.getText();
                Selection.setSelection(userPassEditable, userPassEditable.length());
                cbLoginPwdState.setChecked(true);

                etLoginInputPw.setTextColor(Color.parseColor("#E07861"));
                cbLoginPwdState.setChecked(true);
                CustomToast.showMsgToast(LoginActivity.this, loginStatus, "密码不正确，重新输入或找回密码");
            }
        }
    }

    @Override
    public void getPhoneNameOccupy(PhoneNameOccupyEntity phoneNameOccupyEntity) {
        String status = phoneNameOccupyEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if ("6".equals(status)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The 500 ms pause delays the dialog's dismissal so it does not flash
                            // and vanish on a fast response.
                            Thread.sleep(500);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //关闭加载框
                                    DialogUIUtils.dismiss(buildBean);

                                    //手机号未注册，光标聚焦手机号输入框
                                    phoneEtGetFocus();
                                    CustomToast.showMsgToast(LoginActivity.this, "9", "此手机号还没注册");
                                    loginButLockId.setVisibility(View.VISIBLE);
                                    loginButUnlockId.setVisibility(View.INVISIBLE);
                                }
                            });
                        } catch (InterruptedException e) {
                            // If the sleep is interrupted, the UI runnable is never posted and the
                            // dialog stays on screen.
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //关闭加载框
                                    DialogUIUtils.dismiss(buildBean);
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    @Override
    public void tokenValidate(ResultBaseEntity tokenBaseEntity) {
        String status = tokenBaseEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "6":
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    ActivityUtil.finishAllActivity();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case "9":
                    ActivityUtil.startActivity(LoginActivity.this, WelcomeActivity.class);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case "0":
                    startActivity(new Intent(LoginActivity.this, WelcomeActivity.class));
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
            }
        }
    }

    /**
     * Joins the list with commas and no separator before the first item: ["a","b"] gives "a,b". A
     * null list returns null, an empty list returns "", and a null element is appended as "null".
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }

    /**
     * Marks the phone text with the error color and then requests focus. Gaining focus fires the
     * phone focus listener, which shows the focused underline and empties the password; the color
     * lasts until the user's next edit.
     */
    public void phoneEtGetFocus() {
        etLoginInputPhone.setTextColor(Color.parseColor("#E07861"));
        etLoginInputPhone.setFocusable(true);
        etLoginInputPhone.setFocusableInTouchMode(true);
        etLoginInputPhone.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter after the base class teardown so that later responses are not
        // delivered to a destroyed view.
        mPresent.detach();
    }
}
