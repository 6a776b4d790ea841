/*
 * Lets the user choose a new password by typing it twice and submitting it for the phone number
 * passed in the intent. Text watchers on both fields toggle the show and clear icons by length,
 * then call realtimeVerification. That method shows the unlock button only when both entries are
 * equal and pass MobileNOUtil.isPass, and shows the lock button otherwise. Moving focus to the
 * confirm field re-checks the first entry, and a tap on unlock checks once more before calling the
 * presenter's resetPass. showResetPass handles the reply: it shows a success dialog for one second
 * and then closes the screen, or it shows the returned message.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.ResetPassEntity;
import com.rennorex.doctor.module.user.presenter.ResetPassPresenter;
import com.rennorex.doctor.module.user.view.ResetPassView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.MobileNOUtil;
import com.rennorex.doctor.utils.TextUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.dialoglibrary.DialogUIUtils;
import com.rennorex.doctor.widget.dialoglibrary.bean.BuildBean;

/**
 * 忘记密码-重置密码
 */
public class ResetPassWordActivity extends BaseActivity<ResetPassView, ResetPassPresenter<ResetPassView>>
        implements ResetPassView {

    /**
     * Phone number read from the "phone" extra in initView and sent with the new password; it
     * stays null if the extra is absent.
     */
    private String tel;

    @BindView(R.id.reset_pass_input_pw)
    EditText resetPassInputPw;

    @BindView(R.id.input_pwd_line_id)
    View inputPwdLineId;

    @BindView(R.id.reset_pass_pwd_state)
    CheckBox resetPassPwdState;

    @BindView(R.id.reset_pass_input_pwd_rl)
    RelativeLayout resetPassInputPwdRl;

    @BindView(R.id.reset_pass_input_pw2)
    EditText resetPassInputPw2;

    @BindView(R.id.config_pwd_line_id)
    View configPwdLineId;

    @BindView(R.id.reset_pass_pwd2_state)
    CheckBox resetPassPwd2State;

    @BindView(R.id.reset_pass_input_pwd2_rl)
    RelativeLayout resetPassInputPwd2Rl;

    /**
     * The unlock and lock buttons are toggled as a pair by realtimeVerification; only the unlock
     * button is in onViewClicked's id list, so taps on the lock button do nothing here.
     */
    @BindView(R.id.reset_pass_unlock_but)
    Button resetPassUnlockBut;

    @BindView(R.id.reset_pass_lock_but)
    Button resetPassLockBut;

    @BindView(R.id.reset_pass_toolbar)
    RelativeLayout resetPassToolbar;

    @BindView(R.id.reset_pass_back)
    LinearLayout resetPassBack;

    @BindView(R.id.reset_pass1_state_ll_id)
    LinearLayout resetPass1StateLlId;

    @BindView(R.id.reset_pass2_state_ll_id)
    LinearLayout resetPass2StateLlId;

    @BindView(R.id.reset_pass_pwd_clear)
    LinearLayout resetPassPwdClear;

    @BindView(R.id.reset_pass_pwd2_clear)
    LinearLayout resetPassPwd2Clear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ResetPassPresenter createPresent() {
        return new ResetPassPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    protected void initView() {
        // Attaching here pairs with detach in onDestroy, and it must happen before any presenter
        // call.
        mPresent.attachView(this);
        EditUtil.setHintSize(resetPassInputPw, "密码须为6-15位，字母与数字组合", 16);
        EditUtil.setHintSize(resetPassInputPw2, "确认密码", 16);
        // tel is set before any submit can reach the presenter.
        tel = getIntent().getStringExtra("phone");

        resetPassInputPw.setTextColor(Color.parseColor("#f8f8ff"));
        resetPassInputPw2.setTextColor(Color.parseColor("#f8f8ff"));
    }


    @Override
    protected void addListener() {
        resetPassInputPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including clearing the field through the clear icon, refreshes the
                // icons and the button state using the current length.
                resetPass(s.length());


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the normal text color once the user edits, which undoes the warning
                // color applied by resetPassEtMingWen.
                resetPassInputPw.setTextColor(Color.parseColor("#f8f8ff"));
            }
        });
        resetPassInputPw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//得到焦点
                    showSoftInput(v);
                    inputPwdLineId.setBackgroundColor(Color.parseColor("#ffffff"));
                    inputPwdLineId.setMinimumHeight(1);
                    // The same two-character threshold as resetPass, so the clear icon behaves
                    // alike whether it is driven by focus or by typing.
                    if (resetPassInputPw.getText().toString().length() >= 2) {
                        resetPassPwdClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    inputPwdLineId.setBackgroundColor(Color.parseColor("#8d8dcc"));
                    inputPwdLineId.setMinimumHeight(0);
                    // On blur the clear icon is hidden whatever the text length.
                    resetPassPwdClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        resetPassInputPw2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyResetPass(s.length());

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetPassInputPw2.setTextColor(Color.parseColor("#f8f8ff"));
            }
        });
        resetPassInputPw2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//得到焦点
                    showSoftInput(v);
                    configPwdLineId.setBackgroundColor(Color.parseColor("#ffffff"));
                    configPwdLineId.setMinimumHeight(1);
                    // Focus has left the first field, so its clear icon is hidden here as well.
                    resetPassPwdClear.setVisibility(View.INVISIBLE);
                    if (resetPassInputPw2.getText().toString().length() >= 2) {
                        resetPassPwd2Clear.setVisibility(View.VISIBLE);
                    } else {
                        resetPassPwd2Clear.setVisibility(View.INVISIBLE);
                    }
                    String passNumber = resetPassInputPw.getText().toString();
                    // The first entry is validated when focus reaches the confirm field: an empty
                    // entry only refocuses, while a short or invalid one also reveals the text in
                    // the warning color. For example, "abc12" has 5 characters and takes the
                    // length branch without ever calling isPass.
                    if (TextUtil.stringIsNull(passNumber)) {
                        CustomToast.showMsgToast(ResetPassWordActivity.this, "9", "请您输入密码");
                        // Refocusing the first field takes focus from the confirm field, which
                        // runs this listener's blur branch.
                        resetPassEtGetFocus();

                    } else if (passNumber.length() < 6) {
                        CustomToast.showMsgToast(ResetPassWordActivity.this, "9", "密码须为6-15位，字母与数字组合");

                        resetPassEtGetFocus();
                        resetPassEtMingWen();
                    } else {
                        boolean isPass = MobileNOUtil.isPass(passNumber);
                        if (!isPass) {
                            CustomToast.showMsgToast(ResetPassWordActivity.this, "9", "密码须为6-15位，字母与数字组合");
                            resetPassEtGetFocus();
                            resetPassEtMingWen();
                        }
                    }
                } else {//失去焦点
                    configPwdLineId.setBackgroundColor(Color.parseColor("#8d8dcc"));
                    configPwdLineId.setMinimumHeight(0);
                    resetPassPwd2Clear.setVisibility(View.INVISIBLE);
                }

            }
        });

        resetPassPwdState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    resetPassInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable userPassEditable = resetPassInputPw.getText();
                    //将光标置于最后
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                } else {
                    resetPassInputPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //将光标置于最后
                    Editable userPassEditable = resetPassInputPw.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());

                }
            }
        });

        resetPassPwd2State.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    resetPassInputPw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable userPassEditable = resetPassInputPw2.getText();
                    //将光标置于最后
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                } else {
                    resetPassInputPw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //将光标置于最后
                    Editable userPassEditable = resetPassInputPw2.getText();
                    Selection.setSelection(userPassEditable, userPassEditable.length());
                }
            }
        });

    }

    /**
     * Icon thresholds for the confirm field: at length 1 the show toggle appears but the clear
     * icon stays hidden, and from length 2 both are visible.
     */
    private void verifyResetPass(int passLength) {
        if (passLength >= 1) {
            resetPassPwd2State.setVisibility(View.VISIBLE);
        } else {
            resetPassPwd2State.setVisibility(View.INVISIBLE);
        }

        if (passLength >= 2) {
            resetPassPwd2Clear.setVisibility(View.VISIBLE);
        } else {
            resetPassPwd2Clear.setVisibility(View.INVISIBLE);
        }

        //实时验证两次密码
        realtimeVerification();
    }

    /**
     * Same thresholds as verifyResetPass, applied to the first field's toggle and clear icon.
     */
    private void resetPass(int passLength) {
        if (passLength >= 1) {
            resetPassPwdState.setVisibility(View.VISIBLE);
        } else {
            resetPassPwdState.setVisibility(View.INVISIBLE);
        }

        if (passLength >= 2) {
            resetPassPwdClear.setVisibility(View.VISIBLE);
        } else {
            resetPassPwdClear.setVisibility(View.INVISIBLE);
        }

        //实时验证两次密码
        realtimeVerification();

    }


    @OnClick({R.id.reset_pass_back, R.id.reset_pass_pwd2_clear, R.id.reset_pass_pwd_clear, R.id.reset_pass_unlock_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_pass_back:
                finish();
                break;
            case R.id.reset_pass_pwd_clear:
                resetPassInputPw.setText("");
                break;
            case R.id.reset_pass_pwd2_clear:
                resetPassInputPw2.setText("");
                break;
            case R.id.reset_pass_unlock_but:
                String resetPass = resetPassInputPw.getText().toString();
                String verResetPass = resetPassInputPw2.getText().toString();
                // Only the confirm entry goes through isPass. The equality check that follows
                // means a successful submit also implies the first entry passes.
                boolean isPass = MobileNOUtil.isPass(verResetPass);
                if (!isPass) {
                    CustomToast.showMsgToast(ResetPassWordActivity.this, "9", "密码须为6-15位，字母与数字组合");
                    // The field is made focusable before requestFocus so the request is not
                    // ignored.
                    resetPassInputPw2.setFocusable(true);
                    resetPassInputPw2.setFocusableInTouchMode(true);
                    resetPassInputPw2.requestFocus();
                    configPassEtMingWen();
                } else if (!verResetPass.equals(resetPass)) {
                    CustomToast.showMsgToast(ResetPassWordActivity.this, "9", "二次密码不一致，重新输入");
                    resetPassInputPw2.setFocusable(true);
                    resetPassInputPw2.setFocusableInTouchMode(true);
                    resetPassInputPw2.requestFocus();
                    resetPassEtMingWen();
                    configPassEtMingWen();
                } else {
                    // Sends the device constant, the phone from the intent and the first entry,
                    // which at this point equals the confirm entry.
                    mPresent.resetPass(Constant.Device, tel, resetPass);
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching releases the presenter's reference to this view, so late replies do not reach
        // a destroyed activity.
        mPresent.detach();
    }

    @Override
    public void showResetPass(ResetPassEntity resetPassEntity) {
        String resetPassStatus = resetPassEntity.getStatus();
        // An empty status is ignored, and a non-numeric one makes parseInt throw.
        if (!TextUtils.isEmpty(resetPassStatus)) {
            int status = Integer.parseInt(resetPassStatus);
            if (status == 6) {
                View view = View.inflate(this, R.layout.dialogui_reset_pass_success, null);
                final BuildBean buildBean = DialogUIUtils.showCustomLoading(this, view, Gravity.CENTER, false, false);
                buildBean.show();
                // A worker thread waits 1000 ms and then posts dismiss and finish to the UI
                // thread, because the dialog and the activity must be touched there. If the sleep
                // is interrupted, neither step runs.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUIUtils.dismiss(buildBean);
                                    finish();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            } else {
                // Any status other than 6 is passed through to the toast together with the server
                // message.
                CustomToast.showMsgToast(ResetPassWordActivity.this, resetPassStatus, resetPassEntity.getMsg());
            }
        }
    }

    /**
     * 密码框得到焦点
     */
    public void resetPassEtGetFocus() {
        resetPassInputPw.setFocusable(true);
        resetPassInputPw.setFocusableInTouchMode(true);
        // Marking the field focusable first ensures requestFocus can move focus into it.
        resetPassInputPw.requestFocus();
    }

    /**
     * 密码框明文显示
     */
    public void resetPassEtMingWen() {
        resetPassInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        Editable userPassEditable = resetPassInputPw.getText();
        //将光标置于最后
        Selection.setSelection(userPassEditable, userPassEditable.length());
        resetPassInputPw.setTextColor(Color.parseColor("#E07861"));
        // Checking the toggle keeps the checkbox consistent with the visible text; its listener
        // then applies the same transformation again.
        resetPassPwdState.setChecked(true);

    }

    /**
     * Does for the confirm field what resetPassEtMingWen does for the first field: plain text,
     * cursor at the end, warning color and a checked toggle.
     */
    public void configPassEtMingWen() {
        resetPassInputPw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        Editable userPassEditable = resetPassInputPw2.getText();
        //将光标置于最后
        Selection.setSelection(userPassEditable, userPassEditable.length());
        resetPassInputPw2.setTextColor(Color.parseColor("#E07861"));
        resetPassPwd2State.setChecked(true);

    }

    // 实时验证
    private void realtimeVerification() {
        String pass1 = resetPassInputPw.getText().toString();
        String pass2 = resetPassInputPw2.getText().toString();
        // Lengths are checked before isPass is called. For example, "abc123" and "abc123" then
        // depend on isPass, while "abc123" and "abc124" fail the equality test and leave the lock
        // button showing.
        if (pass1.length() >= 6 && pass2.length() >= 6 && pass1.equals(pass2)) {
            boolean pass1IsOk = MobileNOUtil.isPass(pass1);
            boolean pass2IsOk = MobileNOUtil.isPass(pass2);
            if (pass1IsOk && pass2IsOk) {
                resetPassLockBut.setVisibility(View.INVISIBLE);
                resetPassUnlockBut.setVisibility(View.VISIBLE);
            } else {
                resetPassLockBut.setVisibility(View.VISIBLE);
                resetPassUnlockBut.setVisibility(View.INVISIBLE);
            }
        } else {
            resetPassLockBut.setVisibility(View.VISIBLE);
            resetPassUnlockBut.setVisibility(View.INVISIBLE);
        }
    }
}
