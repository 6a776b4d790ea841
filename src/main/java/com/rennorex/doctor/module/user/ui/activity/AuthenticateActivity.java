/*
 * Greets the doctor by the "expert_name" Intent extra and offers three exits: back finishes the
 * screen, btn_action opens CertificationActivity and btn_no_bring opens UndocumentActivity. The
 * two forward buttons keep this screen on the back stack, so returning from either lands here
 * again.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.module.me.ui.activity.UndocumentActivity;
import com.rennorex.doctor.utils.ActivityUtil;

/**
 * 认证信息界面
 */
public class AuthenticateActivity extends BaseActivity {

    @BindView(R.id.login_back_id)
    LinearLayout loginBackId;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.btn_no_bring)
    Button btnNoBring;

    @Override
    protected IBasePresenter createPresent() {
        // No presenter is created because the screen only reads one extra and navigates.
        return null;
    }

    @Override
    protected void initView() {
        String expert_name = getIntent().getStringExtra("expert_name");
        tvDoctorName.setText(expert_name+"医生你好");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_authen_cate;
    }

    @OnClick({R.id.login_back_id, R.id.btn_action, R.id.btn_no_bring})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_id:
                finish();
                break;
            case R.id.btn_action:
                // No extras are passed, so CertificationActivity starts without any of the stored
                // review fields that AuditResultActivity forwards to it.
                ActivityUtil.startActivity(AuthenticateActivity.this, CertificationActivity.class);
                break;
            case R.id.btn_no_bring:
                ActivityUtil.startActivity(AuthenticateActivity.this, UndocumentActivity.class);
                break;
        }
    }
}
