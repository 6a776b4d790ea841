/*
 * Displays the user's profile. initView reads the stored token and asks UserInfoPresenter for user
 * info, and the presenter answers through showUserInfo with a PersonalEntity. showUserInfo fills
 * each text row whose value is non-empty and saves the certificate image URLs to
 * SharedPreferences. Row clicks open the identity card, doctor certification, ZCZS and service
 * center screens, and the back row finishes the activity.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.module.me.presenter.UserInfoPresenter;
import com.rennorex.doctor.module.me.view.UserInfoView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.SetDefaultHeaderUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.TextUtil;
import com.rennorex.doctor.widget.CustomToast;

/**
 * 个人信息页
 */
public class UserInfoActivity extends BaseActivity<UserInfoView, UserInfoPresenter<UserInfoView>> implements UserInfoView {

    /**
     * The TextViews bound here are written by showUserInfo. Five of the bound views are click
     * targets in onViewClicked.
     */
    @BindView(R.id.user_name_id)
    TextView userNameId;
    @BindView(R.id.teaching_id)
    TextView teachingId;
    @BindView(R.id.cacre_id)
    TextView cacreId;
    @BindView(R.id.hospital_id)
    TextView hospitalId;
    @BindView(R.id.section_id)
    TextView sectionId;
    @BindView(R.id.tel_id)
    TextView telId;
    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.left_title_id)
    TextView leftTitleId;
    @BindView(R.id.title_id)
    TextView titleId;
    @BindView(R.id.save_id)
    TextView saveId;
    @BindView(R.id.head_iv_id)
    ImageView headIvId;
    @BindView(R.id.head_rl_id)
    RelativeLayout headRlId;
    @BindView(R.id.nickname_rl_id)
    RelativeLayout nicknameRlId;
    @BindView(R.id.sex_id)
    TextView sexId;
    @BindView(R.id.sex_rl_id)
    RelativeLayout sexRlId;
    @BindView(R.id.birthday_id)
    TextView birthdayId;
    @BindView(R.id.birthday_rl_id)
    RelativeLayout birthdayRlId;
    @BindView(R.id.address_id)
    TextView addressId;
    @BindView(R.id.phone_rl_id)
    RelativeLayout phoneRlId;
    @BindView(R.id.location_rl_id)
    RelativeLayout locationRlId;
    @BindView(R.id.email_id)
    TextView emailId;
    @BindView(R.id.email_rl_id)
    RelativeLayout emailRlId;
    @BindView(R.id.identity_id)
    TextView identityId;
    @BindView(R.id.sfz_rl_id)
    RelativeLayout sfzRlId;
    @BindView(R.id.id_jump_id)
    ImageView idJumpId;
    @BindView(R.id.ys_number)
    TextView ysNumber;
    @BindView(R.id.yszgz_rl_id)
    RelativeLayout yszgzRlId;
    @BindView(R.id.yszgz_jump_id)
    ImageView yszgzJumpId;
    @BindView(R.id.certificate_id)
    TextView certificateId;
    @BindView(R.id.zczs_rl_id)
    RelativeLayout zczsRlId;
    @BindView(R.id.zczs_jump_id)
    ImageView zczsJumpId;
    @BindView(R.id.department_rl_id)
    RelativeLayout departmentRlId;
    @BindView(R.id.hospital_rl_id)
    RelativeLayout hospitalRlId;
    @BindView(R.id.call_center_tv_id)
    TextView callCenterTvId;
    @BindView(R.id.call_jump_id)
    ImageView callJumpId;
    @BindView(R.id.call_rl_id)
    RelativeLayout callRlId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_person_data;
    }

    @Override
    protected UserInfoPresenter<UserInfoView> createPresent() {
        return new UserInfoPresenter<UserInfoView>(this);
    }

    @Override
    protected void initView() {

        showLeftTv();
        setLeftTv("个人信息");
        // The token is read from SharedPreferences under key "token". When none is stored the
        // default "0" is sent, so the request is still made.
        String token = (String) SharedPreferenceUtil.get(UserInfoActivity.this, "token", "0");
        //调接口
        mPresent.userInfo(Constant.Device, token);
    }

    /**
     * Only these five ids are wired to clicks. Other bound rows, such as sex, birthday or email,
     * have no handler here.
     */
    @OnClick({R.id.left_back_id, R.id.sfz_rl_id, R.id.yszgz_rl_id, R.id.zczs_rl_id, R.id.call_rl_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.sfz_rl_id:
                ActivityUtil.startActivity(UserInfoActivity.this, IdentityCardActivity.class);
                break;
            case R.id.yszgz_rl_id:
                ActivityUtil.startActivity(UserInfoActivity.this, DoctorCertificationActivity.class);
                break;
            case R.id.zczs_rl_id:
                ActivityUtil.startActivity(UserInfoActivity.this, ZCZSActivity.class);
                break;
            case R.id.call_rl_id:
                ActivityUtil.startActivity(UserInfoActivity.this, ServiceCenterActivity.class);
                break;
        }
    }

    @Override
    public void showUserInfo(PersonalEntity personalEntity) {

        // A null or empty status does nothing. A status that parses to 6 fills the screen, and any
        // other number hands the status and message to CustomToast. A non-numeric status makes
        // parseInt throw.
        String status = personalEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if (Integer.parseInt(status) == 6) {
                // Every field below is read through getData().getTbUser(), so a response with null
                // data or a null user fails on this first access.
                String idnumber = personalEntity.getData().getTbUser().getIdnumber();
                String realName = personalEntity.getData().getTbUser().getExpertname();
                //身份证

                String idurl = personalEntity.getData().getTbUser().getIdurl();
                String idurlf = personalEntity.getData().getTbUser().getIdurlf();
                // The two ID image URLs are saved only as a pair. If either is empty, neither key
                // is written and any earlier stored values remain.
                if (TextUtil.stringIsNotNull(idurl) && TextUtil.stringIsNotNull(idurlf)) {
                    SharedPreferenceUtil.put(UserInfoActivity.this, "idurl", idurl);
                    SharedPreferenceUtil.put(UserInfoActivity.this, "idurlf", idurlf);
                }
                String zigeurl = personalEntity.getData().getTbUser().getZigeurl();
                if (TextUtil.stringIsNotNull(zigeurl)) {
                    SharedPreferenceUtil.put(UserInfoActivity.this, "zigeurl", zigeurl);
                }
                String technicalurl = personalEntity.getData().getTbUser().getTechnicalurl();
                // This value is stored under the key "technical", not "technicalurl", so anything
                // reading this preference must use that key.
                if (TextUtil.stringIsNotNull(technicalurl)) {
                    SharedPreferenceUtil.put(UserInfoActivity.this, "technical", technicalurl);
                }

                // Each row is updated only when its value is non-empty. Otherwise the text from
                // the layout, or from an earlier call, stays visible.
                if (TextUtil.stringIsNotNull(realName)) {
                    userNameId.setText(realName);
                }
                String teachingjobtitle = personalEntity.getData().getTbUser().getTeachingjobtitle();
                if (TextUtil.stringIsNotNull(teachingjobtitle)) {
                    teachingId.setText(teachingjobtitle);
                }
                String technicaltitles = personalEntity.getData().getTbUser().getTechnicaltitles();
                if (TextUtil.stringIsNotNull(technicaltitles)) {
                    cacreId.setText(technicaltitles);
                }
                String hospital = personalEntity.getData().getTbUser().getThehospital();
                if (TextUtil.stringIsNotNull(hospital)) {
                    hospitalId.setText(hospital);
                }
                String section = personalEntity.getData().getTbUser().getThedepartment();
                if (TextUtil.stringIsNotNull(section)) {
                    sectionId.setText(section);
                }
                String cellphone = personalEntity.getData().getTbUser().getCellphone();
                if (TextUtil.stringIsNotNull(cellphone)) {
                    telId.setText(cellphone);
                }
                //性别
                String sex = personalEntity.getData().getTbUser().getSex();
                if (TextUtil.stringIsNotNull(sex)) {
                    // "1" shows 男 and every other non-empty value shows 女. For example, "0" and
                    // "2" both give 女.
                    sexId.setText(sex.equals("1") ? "男" : "女");
                }

                //头像

                String headUrl = personalEntity.getData().getTbUser().getHeadimg();
                // headUrl and sex are passed without an emptiness check, so SetDefaultHeaderUtil
                // gets them as-is and decides what image goes into headIvId.
                SetDefaultHeaderUtil.setDefaultHeader(UserInfoActivity.this, headUrl, personalEntity.getData().getTbUser().getSex(), headIvId);

                //生日
                String birthday = personalEntity.getData().getTbUser().getBirthday();
                if (TextUtil.stringIsNotNull(birthday)) {
                    // The birthday is a count of seconds, scaled to milliseconds for DateUtils.
                    // For example, "86400" becomes 86400000 ms and is then formatted as
                    // yyyy/MM/dd. A non-numeric value makes parseLong throw NumberFormatException.
                    long l = Long.parseLong(birthday) * 1000l;
                    String date = DateUtils.formatDate(l, "yyyy/MM/dd");
                    birthdayId.setText(date);
                }

                //地址
                String address = personalEntity.getData().getTbUser().getAddress();
                if (TextUtil.stringIsNotNull(address)) {
                    addressId.setText(address);
                }

                String email = personalEntity.getData().getTbUser().getEmail();
                if (TextUtil.stringIsNotNull(email)) {
                    emailId.setText(email);
                }

                // This uses the same getter as idnumber above, and this value is the one shown in
                // the identity row.
                String idNumber = personalEntity.getData().getTbUser().getIdnumber();
                if (TextUtil.stringIsNotNull(idNumber)) {
                    identityId.setText(idNumber);
                }

                String doctorCer = personalEntity.getData().getTbUser().getYscertificationid();
                if (TextUtil.stringIsNotNull(doctorCer)) {
                    ysNumber.setText(doctorCer);
                }

                // This is the same technicaltitles value already shown in cacreId, shown a second
                // time in the certificate row.
                String jobtitle = personalEntity.getData().getTbUser().getTechnicaltitles();
                if (TextUtil.stringIsNotNull(jobtitle)) {
                    certificateId.setText(jobtitle);
                }
            } else {
                // Any numeric status other than 6 lands here, and the raw status string goes to
                // CustomToast together with the server message.
                CustomToast.showMsgToast(this, status, personalEntity.getMsg());
            }
        }
    }
}
