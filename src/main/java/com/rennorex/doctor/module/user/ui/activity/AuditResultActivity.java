/*
 * Shows a doctor's certification review outcome and routes the doctor onward from it. initView
 * copies the review fields from the launching Intent into instance fields, then picks the icon,
 * headline and button by the "type" extra: "5" is approval, "1", "3" and "4" show the same
 * rejection screen, and a missing type shows an in-progress state with the button hidden.
 * onViewClicked reuses the stored type and fields, so it depends on initView having run first:
 * approval opens MainActivity, "3" forwards the certificate fields to CertificationActivity, and
 * "1" or "4" forward the profile fields to PersonalInfoActivity.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.utils.ActivityUtil;

/**
 * 审核结果界面
 */
public class AuditResultActivity extends BaseActivity {

    @BindView(R.id.tv_doctor_success)
    TextView tvDoctorSuccess;
    @BindView(R.id.personal_ip)
    TextView personalIp;
    @BindView(R.id.btn_enter_app)
    Button btnEnterApp;
    @BindView(R.id.audit_result_img)
    ImageView auditResultImg;
    @BindView(R.id.login_back_id)
    RelativeLayout loginBackId;
    /**
     * Review outcome code read from the "type" extra; null means the review is still pending, and
     * the value decides both the initial display and where the enter button leads.
     */
    private String type;

    /**
     * Each field below copies one Intent extra in initView and is only read again when the enter
     * button forwards it; the extra keys differ from the field names, e.g. id_card comes from
     * "sfz" and landline from "zuoji".
     */
    private String id_card;
    private String certific;
    private String idnumber;
    private String landline;
    private String reviewstatus;
    private String reason_msg;
    private String name;
    private String hospital;
    private String department;
    private String title;
    private String personal;
    private String ysz;
    private String grxx;
    private String jobtitle;

    @Override
    protected IBasePresenter createPresent() {
        // Returns null because this screen makes no presenter calls; it only renders Intent data
        // and starts other activities.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_audit_result;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        reviewstatus = getIntent().getStringExtra("reviewstatus");
        id_card = getIntent().getStringExtra("sfz");
        certific = getIntent().getStringExtra("cer");
        idnumber = getIntent().getStringExtra("idnumber");
        landline = getIntent().getStringExtra("zuoji");
        personal = getIntent().getStringExtra("person");
        name = getIntent().getStringExtra("name");
        hospital = getIntent().getStringExtra("hospital");
        department = getIntent().getStringExtra("department");
        title = getIntent().getStringExtra("title");
        reason_msg = getIntent().getStringExtra("failemsg");
        ysz = getIntent().getStringExtra("ysz");
        grxx = getIntent().getStringExtra("grxx");
        jobtitle = getIntent().getStringExtra("jobtitle");
        // A non-null type other than "1", "3", "4" or "5" matches no case and leaves the layout's
        // default image, text and visibility untouched.
        if (type != null) {
            switch (type) {
                case "5":
                    btnEnterApp.setVisibility(View.VISIBLE);
                    personalIp.setVisibility(View.VISIBLE);
                    auditResultImg.setImageResource(R.mipmap.audit_smile);
                    // Only approval reveals personalIp and greets the doctor by the "name" extra.
                    tvDoctorSuccess.setText(name + "医生恭喜你，成功加入最暖");
                    break;
                // Rejection codes 3, 1 and 4 render identically; they differ only in where
                // onViewClicked sends the doctor.
                case "3":
                    btnEnterApp.setVisibility(View.VISIBLE);
                    btnEnterApp.setText("查看结果");
                    auditResultImg.setImageResource(R.mipmap.audit_faile);
                    tvDoctorSuccess.setText("审核不通过");
                    break;
                case "1":
                    btnEnterApp.setVisibility(View.VISIBLE);
                    btnEnterApp.setText("查看结果");
                    auditResultImg.setImageResource(R.mipmap.audit_faile);
                    tvDoctorSuccess.setText("审核不通过");
                    break;
                case "4":
                    btnEnterApp.setVisibility(View.VISIBLE);
                    btnEnterApp.setText("查看结果");
                    auditResultImg.setImageResource(R.mipmap.audit_faile);
                    tvDoctorSuccess.setText("审核不通过");
                    break;
            }
        } else {
            // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not
            // shift.
            btnEnterApp.setVisibility(View.INVISIBLE);
            personalIp.setVisibility(View.INVISIBLE);
            tvDoctorSuccess.setText("审核中···");
        }
    }

    @OnClick({R.id.login_back_id, R.id.btn_enter_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_id:
                finish();
                break;
            case R.id.btn_enter_app:
                // Branches on the type saved in initView; an unmatched non-null type leaves the
                // button doing nothing.
                if (type.equals("5")) {
                    ActivityUtil.startActivity(AuditResultActivity.this,MainActivity.class);
                    // finish removes this result screen from the back stack, so Back from the main
                    // screen does not return here.
                    finish();
                } else if(type.equals("3")){
                    // Forwards the stored certificate fields under CertificationActivity's keys,
                    // which differ from those read here, e.g. "sfz" arrives as "idphoto" and "ysz"
                    // as "medicine".
                    Intent intent = new Intent(this,CertificationActivity.class);
                    intent.putExtra("staus",reviewstatus);
                    intent.putExtra("idphoto",id_card);
                    intent.putExtra("personal",personal);
                    intent.putExtra("landline",landline);
                    intent.putExtra("idnumber",idnumber);
                    intent.putExtra("reson",reason_msg);
                    intent.putExtra("medicine",ysz);
                    intent.putExtra("onself",grxx);
                    intent.putExtra("certific",certific);
                    startActivity(intent);
                    finish();
                }else if(type.equals("1")||type.equals("4")){
                    // Rejection types 1 and 4 reopen the profile form with the stored name,
                    // hospital, department, title and jobtitle.
                    Intent intent = new Intent(this, PersonalInfoActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("hospital",hospital);
                    intent.putExtra("department",department);
                    intent.putExtra("title",title);
                    intent.putExtra("jobtitle",jobtitle);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
