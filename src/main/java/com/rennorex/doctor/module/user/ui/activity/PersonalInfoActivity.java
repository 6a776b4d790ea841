/*
 * Profile form with fields for name, hospital, department, professional title and teaching title,
 * opened by LoginSettingPswActivity after login. initView pre-fills the fields from intent extras
 * and reads the saved "token" from shared preferences. A watcher on the professional title swaps
 * the lock and unlock buttons, and clicking unlock sends the token and all five texts to the
 * presenter. The reply arrives in personalData, where status "6" opens AuthenticateActivity with
 * the entered name and statuses "0", "1" and "9" show the server's message.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.module.user.presenter.PersonalInfoPresenter;
import com.rennorex.doctor.module.user.view.PersonalView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.HWEditText;

/**
 * Acts as its own PersonalView, so the presenter's result comes back to personalData on this
 * instance.
 */
public class PersonalInfoActivity extends BaseActivity<PersonalView, PersonalInfoPresenter<PersonalView>>
        implements PersonalView {

    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.user_name)
    HWEditText userName;
    @BindView(R.id.hospital_name)
    HWEditText hospitalName;
    @BindView(R.id.department_info)
    HWEditText departmentInfo;
    @BindView(R.id.perfessional_title)
    HWEditText perfessionalTitle;
    @BindView(R.id.teach_jobtitle)
    HWEditText teachJobtitle;
    @BindView(R.id.personal_but_unclock)
    Button personalButUnclock;
    @BindView(R.id.personal_but_clock)
    Button personalButClock;
    /**
     * Login token stored by LoginSettingPswActivity; it becomes "" when nothing was saved.
     */
    private String token;

    @Override
    protected PersonalInfoPresenter<PersonalView> createPresent() {
        return new PersonalInfoPresenter<>(this);
    }

    @Override
    protected void initView() {

        showLeftTv();
        setLeftTv("个人资料");
        EditUtil.setHintSize(userName, "请输入你的真实姓名", 16);
        EditUtil.setHintSize(hospitalName, "请输入医院名称", 16);
        EditUtil.setHintSize(departmentInfo, "请输入科室", 16);
        EditUtil.setHintSize(perfessionalTitle, "请输入职业职称", 16);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String jobtitle = intent.getStringExtra("jobtitle");
        String name = intent.getStringExtra("name");
        String hospital = intent.getStringExtra("hospital");
        String department = intent.getStringExtra("department");
        // Each non-empty extra fills its field. Since VISIBLE is set last, the unlock button ends
        // up shown if any extra is present, and the lock button is left as it was.
        if (!TextUtils.isEmpty(title)) {
            perfessionalTitle.setText(title);
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButUnclock.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(name)) {
            userName.setText(name);
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButUnclock.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(hospital)) {
            hospitalName.setText(hospital);
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButUnclock.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(department)) {
            departmentInfo.setText(department);
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButUnclock.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(jobtitle)) {
            teachJobtitle.setText(jobtitle);
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButUnclock.setVisibility(View.VISIBLE);
        }
        token = (String) SharedPreferenceUtil.get(this, "token", "");
        // The back control in the header is hidden, so this screen offers no way back from there.
        leftBackId.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void addListener() {
        // Only the professional title is watched, so the other fields never change the button
        // state.
        perfessionalTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                verifyProfession(length);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Unlocks for 3 to 11 characters: "abc" unlocks, while "ab" and a 12-character title both
     * lock.
     */
    private void verifyProfession(int length) {
        String pertitle = perfessionalTitle.getText().toString();
        if (length > 2 && pertitle.length() < 12) {
            personalButUnclock.setVisibility(View.VISIBLE);
            personalButClock.setVisibility(View.INVISIBLE);
        } else {
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButClock.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.personal_but_unclock)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_but_unclock:
                // Sends the current texts as they are; apart from the title length, no field is
                // checked before sending.
                mPresent.personalData(Constant.Device, token
                        , userName.getText().toString()
                        , hospitalName.getText().toString()
                        , departmentInfo.getText().toString()
                        , perfessionalTitle.getText().toString()
                        , teachJobtitle.getText().toString());
                break;
        }
    }

    @Override
    public void personalData(LoginSendSmsEntity loginSendSmsEntity) {
        String status = loginSendSmsEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "1":
                    CustomToast.showMsgToast(this, status, loginSendSmsEntity.getMsg());
                    break;
                case "0":
                    CustomToast.showMsgToast(this, status, loginSendSmsEntity.getMsg());
                    break;
                case "6":
                    // Closes the progress dialog before moving on, and passes the entered name
                    // under "expert_name".
                    dismissProgressDialog();
                    ActivityUtil.startActivity(PersonalInfoActivity.this, AuthenticateActivity.class, "expert_name", userName.getText().toString());
                    break;
                case "9":
                    CustomToast.showMsgToast(this, status, loginSendSmsEntity.getMsg());
                    break;

            }
        }
    }
}
