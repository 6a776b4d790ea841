/*
 * Handles the four-digit SMS code step for a phone number handed in by the launching screen.
 * initView reads the number and a type flag from the intent, sets up a countdown on the resend
 * button and a handler; addListener chains focus across the four boxes and swaps between the
 * resend and submit buttons as box 4 changes. Resend calls getYzm, which asks the presenter for a
 * code and posts a delayed re-check; submit joins the four boxes and sends them to the presenter.
 * The checkCode and sendSms callbacks act on reply status strings, moving on to
 * LoginSettingPswActivity or resetting the boxes.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.module.user.presenter.VerifyCodePresenter;
import com.rennorex.doctor.module.user.view.RegisterView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.StatusBarUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.HWEditText;
import com.rennorex.doctor.widget.MyCountTimer;

public class VerifyCodeActivity extends BaseActivity<RegisterView, VerifyCodePresenter<RegisterView>> implements RegisterView {

    @BindView(R.id.login_back_id)
    LinearLayout loginBackId;
    @BindView(R.id.hw_verify_code_1)
    HWEditText hwVerifyCode1;
    @BindView(R.id.hw_verify_code_2)
    HWEditText hwVerifyCode2;
    @BindView(R.id.hw_verify_code_3)
    HWEditText hwVerifyCode3;
    @BindView(R.id.hw_verify_code_4)
    HWEditText hwVerifyCode4;

    @BindView(R.id.login_but_lock_id)
    Button loginButLockId;
    @BindView(R.id.login_but_unlock_id)
    Button loginButUnlockId;
    @BindView(R.id.tv_has_been_sent)
    TextView tvHasBeenSent;
    /**
     * Read from the intent in initView and reused for every send, check and onward launch.
     */
    private String cellphone;
    /**
     * Created in initView; getYzm posts to it, so a resend tap must not arrive before initView has
     * run.
     */
    private Handler handle;
    private MyCountTimer myCountTimer;
    /**
     * Only the value 1 changes behaviour: it starts the countdown as soon as the screen opens.
     */
    private int type;

    @Override
    protected VerifyCodePresenter<RegisterView> createPresent() {
        return new VerifyCodePresenter<RegisterView>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_verify_code;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this, false);
        if (!isNetConnect()) {
            CustomToast.showMsgToast(VerifyCodeActivity.this, "9", "当前网络不可用，请检查您的网络设置");
        }

        this.myCountTimer = new MyCountTimer(loginButLockId, R.color.c_but_f8_8d, R.color.color_f8);
        Intent intent = getIntent();
        // The launcher must put a Bundle under "sucess" holding "cellphone" and "type"; with no
        // extras or no such bundle the calls below throw a NullPointerException, and a missing
        // "type" reads as 0.
        Bundle bundle = intent.getExtras();
         Bundle sucess = bundle.getBundle("sucess");
        cellphone = sucess.getString("cellphone");
        type = sucess.getInt("type");
        tvHasBeenSent.setText("验证码已发送到 " + cellphone + " 手机号");
        if (!TextUtils.isEmpty("type")) {
            // With type 1 the resend button starts greyed out and counting down; any other type
            // leaves it in its layout state until the user taps it.
            if (type == 1) {
                //在倒计时过程中，给出提示
                loginButLockId.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_but_bg_lock_normal));
                loginButLockId.setTextColor(getResources().getColor(R.color.color_9e));
                myCountTimer.start();
            }
        }

        // The no-argument Handler binds to the looper of the thread running initView, so message 1
        // is handled on that same thread.
        handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 comes from getYzm after its delay. If the four boxes together do not
                // hold the full 4-digit code, the submit button is hidden and the resend button
                // shown again.
                switch (msg.what) {
                    case 1:
                        String code1 = hwVerifyCode1.getText().toString();
                        String code2 = hwVerifyCode2.getText().toString();
                        String code3 = hwVerifyCode3.getText().toString();
                        String code4 = hwVerifyCode4.getText().toString();
                        int codeLength = (code1 + code2 + code3 + code4).length();
                        if (codeLength != 4) {
                            loginButUnlockId.setVisibility(View.GONE);
                            loginButLockId.setVisibility(View.VISIBLE);
                        }
                        break;

                }

            }
        };
    }

    @Override
    protected void addListener() {
        // Any text change in box 1, deletion included, moves focus to box 2; boxes 2 and 3 pass
        // focus on the same way, so typing one digit per box walks left to right.
        hwVerifyCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    hwVerifyCode2.requestFocus();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        hwVerifyCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    hwVerifyCode3.requestFocus();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        hwVerifyCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    hwVerifyCode4.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        hwVerifyCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only box 4's length decides which button shows: typing "5" there gives length 1
                // and shows submit even if earlier boxes are empty; the delayed message posted by
                // getYzm re-checks all four together.
                verifyCode(s.length());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.login_back_id, R.id.login_but_lock_id,R.id.login_but_unlock_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_id:
                finish();
                break;
            case R.id.login_but_lock_id: //获取验证码
                getYzm();
                break;
            case R.id.login_but_unlock_id:
                //验证码跳转到设置密码的界面
                String code_first = hwVerifyCode1.getText().toString();
                String code_second = hwVerifyCode2.getText().toString();
                String code_third = hwVerifyCode3.getText().toString();
                String code_fourth = hwVerifyCode4.getText().toString();
                // The four box texts are joined in order, so boxes holding "1", "2", "3", "4" send
                // "1234".
                mPresent.checkcode(Constant.Device, cellphone, 99, code_first + code_second + code_third + code_fourth);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // VerifyCodeActivity_ViewBinding; this happens only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void checkCode(LoginSendSmsEntity loginSendSmsEntity) {
        String status = loginSendSmsEntity.getStatus();
        // An empty or null status leaves the screen unchanged.
        if (!TextUtils.isEmpty(status)) {
            // Status "6" opens LoginSettingPswActivity with the phone number under "cellphone";
            // this activity is not finished.
            if ("6".equals(status)) {
                ActivityUtil.startActivity(VerifyCodeActivity.this,LoginSettingPswActivity.class,"cellphone",cellphone);

            } else {
                loginButUnlockId.setVisibility(View.INVISIBLE);
                loginButLockId.setVisibility(View.VISIBLE);
                loginButLockId.setBackgroundResource(R.drawable.login_but_bg_lock_selector);
                loginButLockId.setEnabled(true);
                // Each setText("") fires that box's watcher, so clearing boxes 1 to 3 pushes focus
                // down the chain and clearing box 4 calls verifyCode(0); the requestFocus after
                // them is what returns the cursor to box 1.
                hwVerifyCode1.setText("");
                hwVerifyCode2.setText("");
                hwVerifyCode3.setText("");
                hwVerifyCode4.setText("");
                hwVerifyCode1.requestFocus();

                CustomToast.showMsgToast(VerifyCodeActivity.this,status,loginSendSmsEntity.getMsg());
            }
        }

    }

    @Override
    public void sendSms(LoginSendSmsEntity sendSmsEntity) {
        String status = sendSmsEntity.getStatus();
        // The emptiness check also keeps the switch below from receiving a null string, which
        // would throw; statuses other than the two cases show nothing.
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "6": //获取验证码成功
                    CustomToast.showMsgToast(VerifyCodeActivity.this,status,"验证码已发送成功");
                    break;
                case "9":
                    CustomToast.showMsgToast(VerifyCodeActivity.this, status, sendSmsEntity.getMsg());
                    break;
            }
        }

    }
    /**
     * Shows exactly one of the two buttons: length 0 shows resend and hides submit, any other
     * length does the reverse; INVISIBLE keeps the hidden button's space, unlike the GONE used by
     * the handler.
     */
    public void verifyCode(int length) {
        if (length == 0 || hwVerifyCode4.getText().toString() == null) {
            //没输入完成禁止登陆

            loginButUnlockId.setVisibility(View.INVISIBLE);
            loginButLockId.setVisibility(View.VISIBLE);
        } else {
            loginButUnlockId.setVisibility(View.VISIBLE);
            loginButLockId.setVisibility(View.INVISIBLE);
        }
    }

    private void getYzm(){
        // While MyCountTimer.isStart is set, a tap does nothing at all: no restyling, no new
        // countdown and no SMS request.
        if (!MyCountTimer.isStart) {
            loginButLockId.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_but_bg_lock_normal));
            loginButLockId.setTextColor(getResources().getColor(R.color.color_9e));
            myCountTimer.start();

            // After 10001 ms the handler's message 1 re-checks the four boxes together.
            handle.sendEmptyMessageDelayed(1, 10001);
            mPresent.getPhoneSms(Constant.Device, cellphone, 99, 1);
        }

    }
}
