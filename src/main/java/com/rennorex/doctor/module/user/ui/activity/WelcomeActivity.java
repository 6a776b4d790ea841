/*
 * Entry screen that checks a stored login token before offering login or registration. initView
 * reads a saved token and, if one is stored, asks the presenter to validate it; tokenValidate then
 * requests the audit result with the same token, and getResult forwards that result's fields to
 * AuditResultActivity and closes this screen. Without a stored token, or on any status other than
 * "6" along the way, the user stays here and uses the buttons, which open registration, login, a
 * call screen or the protocol text.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.AuditResultEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.presenter.TokenValidatePresenter;
import com.rennorex.doctor.module.user.view.TokenValidateView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity<TokenValidateView, TokenValidatePresenter<TokenValidateView>>
        implements TokenValidateView {

    @BindView(R.id.welcome_logo_id)
    ImageView welcomeLogoId;
    @BindView(R.id.welcome_logo_but_id)
    Button welcomeLogoButId;
    @BindView(R.id.welcome_forget_pass_id)
    TextView welcomeForgetPassId;
    @BindView(R.id.welcome_protocol_tv_id)
    TextView welcomeProtocolTvId;
    /**
     * Taken from the launching intent and passed unchanged to LoginActivity; null if the launcher
     * did not set it.
     */
    private String reviewstatus;
    /**
     * Kept from initView so the audit result is requested with the same token that was validated.
     */
    private String token;


    @Override
    protected TokenValidatePresenter<TokenValidateView> createPresent() {
        return new TokenValidatePresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        // Shares activity_user_login with UserLoginActivity.
        return R.layout.activity_user_login;
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the network warning can show more than once per
        // visit.
        super.onResume();

        if (!isNetConnect()) {
            CustomToast.showMsgToast(WelcomeActivity.this, "9", "当前网络不可用，请检查您的网络设置");
        }

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        reviewstatus = intent.getStringExtra("reviewstatus");
        // 存有上次登录的token时先验证：有效再取审核结果，无效("0"/"9")留在欢迎界面
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        if (!"0".equals(token)) {
            mPresent.tokenValidate(Constant.Device, token);
        }
    }

    @Override
    public void tokenValidate(ResultBaseEntity result) {
        // Any other status ends the chain here and leaves the welcome buttons in use.
        if ("6".equals(result.getStatus())) {
            mPresent.getResult(Constant.Device, token);
        }
    }

    /**
     * 按审核结果打开审核结果界面，由它进入主界面、认证或个人资料
     */
    @Override
    public void getResult(AuditResultEntity result) {
        if (!"6".equals(result.getStatus())) {
            return;
        }
        // A "6" reply is expected to carry data; a null data here would throw.
        AuditResultEntity.DataBean data = result.getData();
        Intent intent = new Intent(this, AuditResultActivity.class);
        intent.putExtra("type", data.getType());
        intent.putExtra("reviewstatus", data.getReviewstatus());
        intent.putExtra("sfz", data.getSfz());
        intent.putExtra("cer", data.getCer());
        intent.putExtra("person", data.getPerson());
        intent.putExtra("idnumber", data.getIdnumber());
        intent.putExtra("zuoji", data.getZuoji());
        intent.putExtra("name", data.getName());
        intent.putExtra("hospital", data.getHospital());
        intent.putExtra("department", data.getDepartment());
        intent.putExtra("title", data.getTitle());
        intent.putExtra("jobtitle", data.getJobtitle());
        intent.putExtra("failemsg", data.getFailemsg());
        intent.putExtra("ysz", data.getYsz());
        intent.putExtra("grxx", data.getGrxx());
        // Each extra is put under the name of the entity getter it came from.
        startActivity(intent);
        // Finishing removes this screen, so going back from the audit result does not return here.
        finish();
    }

    @OnClick({R.id.btn_login_reg, R.id.welcome_logo_but_id, R.id.welcome_forget_pass_id, R.id.welcome_protocol_tv_id})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_login_reg:  //注册
                ActivityUtil.startActivity(WelcomeActivity.this, LoginRegisteredActivity.class);
                break;
            case R.id.welcome_logo_but_id: //登陆
                ActivityUtil.startActivity(this, LoginActivity.class, "status", reviewstatus);
                break;
            case R.id.welcome_forget_pass_id: //无法接受验证码
                ActivityUtil.startActivity(WelcomeActivity.this, CallActivity.class);
                break;
            case R.id.welcome_protocol_tv_id: //查看注册协议
                ActivityUtil.startActivity(WelcomeActivity.this, RegistProtocolActivity.class);
                break;
        }

    }


}
