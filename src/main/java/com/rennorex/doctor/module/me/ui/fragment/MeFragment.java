/*
 * Shows the signed-in doctor's profile summary and a menu of entries leading to other screens. On
 * setup it reads the stored token and asks the presenter for the doctor's info. The presenter
 * answers through personalInfo, which fills the header views and caches values such as userId in
 * fields. Taps on the card and menu rows are routed by view id in onViewClicked. The video entry
 * passes the cached userId, so it depends on a successful response having arrived first.
 */
package com.rennorex.doctor.module.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseFragment;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.module.me.presenter.PersonalInfoPresenter;
import com.rennorex.doctor.module.me.ui.activity.MeModifyPhoneActivity;
import com.rennorex.doctor.module.me.ui.activity.MeSettingActivity;
import com.rennorex.doctor.module.me.ui.activity.MeVideoActivity;
import com.rennorex.doctor.module.me.ui.activity.MeWalletActivity;
import com.rennorex.doctor.module.me.ui.activity.MyGiftActivity;
import com.rennorex.doctor.module.me.ui.activity.MyQrCodeActivity;
import com.rennorex.doctor.module.me.ui.activity.ServiceCenterActivity;
import com.rennorex.doctor.module.me.ui.activity.UserInfoActivity;
import com.rennorex.doctor.module.me.view.UserView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.SetDefaultHeaderUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CircleImageView;
import com.rennorex.doctor.widget.CustomToast;

/**
 * 我的主界面
 *
 * 一级页面
 */
public class MeFragment extends BaseFragment<UserView, PersonalInfoPresenter<UserView>> implements UserView {


    /**
     * ButterKnife fills each of these fields with the view of the given id from fragment_me, and
     * they are null until that binding has run.
     */
    @BindView(R.id.ll_me_name)
    LinearLayout llMeName;
    @BindView(R.id.ll_me_hospital)
    LinearLayout llMeHospital;
    @BindView(R.id.my_follow_number)
    TextView myFollowNumber;
    @BindView(R.id.follow_bottom_ll)
    LinearLayout followBottomLl;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_me_hospital)
    TextView tvMeHospital;
    @BindView(R.id.tv_me_name_pinyin)
    TextView tvMeNamePinyin;
    @BindView(R.id.tv_me_department)
    TextView tvMeDepartment;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.v_me_head)
    CircleImageView vMeHead;
    @BindView(R.id.cv_me_det)
    CardView cvMeDet;
    @BindView(R.id.rl_me_wallet)
    RelativeLayout rlMeWallet;
    @BindView(R.id.rl_me_video)
    RelativeLayout rlMeVideo;
    @BindView(R.id.rl_me_gift)
    RelativeLayout rlMeGift;
    @BindView(R.id.rl_me_phone)
    RelativeLayout rlMePhone;
    @BindView(R.id.rl_me_server)
    RelativeLayout rlMeServer;
    @BindView(R.id.new_version_tv_id)
    TextView newVersionTvId;
    @BindView(R.id.new_version_jump_iv)
    ImageView newVersionJumpIv;
    @BindView(R.id.rl_me_setting)
    RelativeLayout rlMeSetting;
    @BindView(R.id.jump_wallet_iv_id)
    ImageView jumpWalletIvId;
    @BindView(R.id.jump_wallet_tv_id)
    TextView jumpWalletTvId;
    @BindView(R.id.jump_video_iv_id)
    ImageView jumpVideoIvId;
    @BindView(R.id.jump_video_tv_id)
    TextView jumpVideoTvId;
    @BindView(R.id.jump_gift_iv_id)
    ImageView jumpGiftIvId;
    @BindView(R.id.jump_gift_tv_id)
    TextView jumpGiftTvId;
    @BindView(R.id.jump_phone_iv_id)
    ImageView jumpPhoneIvId;
    @BindView(R.id.jump_phone_tv_id)
    TextView jumpPhoneTvId;
    @BindView(R.id.jump_server_iv_id)
    ImageView jumpServerIvId;
    @BindView(R.id.jump_server_tv_id)
    TextView jumpServerTvId;
    @BindView(R.id.jump_setting_iv_id)
    ImageView jumpSettingIvId;
    @BindView(R.id.jump_setting_tv_id)
    TextView jumpSettingTvId;
    /**
     * Profile values cached from the latest status 6 personalInfo response; userId feeds the video
     * screen's extra.
     */
    private String qrcode;
    private String userId;
    private String expertname;
    private String thehospital;
    private String technicaltitles;
    private String thedepartment;
    private String pyjianma;
    private String experthburl;
    private String headUrl;


    @Override
    protected PersonalInfoPresenter<UserView> createPresent() {
        // The presenter is given this fragment as its UserView, which is how personalInfo gets
        // called back.
        return new PersonalInfoPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The token comes from shared preferences under "token". If none is stored, the fallback
        // default given here is sent instead.
        String token = (String) SharedPreferenceUtil.get(getActivity(), "token", "1123");
        // Fires the profile request as soon as views are set up. The result arrives later in
        // personalInfo rather than being returned here.
        mPresent.doctorInfo(Constant.Device, token);
    }

    @Override
    protected void initData() {

    }

    private void showUserInfo(LoginEntity loginEntity) {

    }


    /**
     * One handler serves every id listed here, and the switch picks the target screen. Some
     * branches go through ActivityUtil and others build an Intent directly. Only the video branch
     * passes data: the cached userId under the key "userId", which is still null if no status 6
     * response has been handled.
     */
    @OnClick({R.id.cv_me_det, R.id.rl_me_gift, R.id.rl_me_phone, R.id.rl_me_qrcode, R.id.rl_me_server, R.id.rl_me_setting, R.id.rl_me_video, R.id.rl_me_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_me_det:
                ActivityUtil.startActivity(mActivity, UserInfoActivity.class);

                break;
            case R.id.rl_me_gift:
                startActivity(new Intent(mActivity, MyGiftActivity.class));
                break;
            case R.id.rl_me_phone:
                ActivityUtil.startActivity(mActivity, MeModifyPhoneActivity.class);
                break;
            // Listed in @OnClick without a matching @BindView field, because ButterKnife wires the
            // click by id alone.
            case R.id.rl_me_qrcode:
                ActivityUtil.startActivity(getActivity(), MyQrCodeActivity.class);
                break;
            case R.id.rl_me_server:
                startActivity(new Intent(mActivity, ServiceCenterActivity.class));
                break;
            case R.id.rl_me_setting:
                startActivity(new Intent(mActivity, MeSettingActivity.class));
                break;
            case R.id.rl_me_wallet:
                startActivity(new Intent(mActivity, MeWalletActivity.class));
                break;
            case R.id.rl_me_video:
                ActivityUtil.startActivity(mActivity, MeVideoActivity.class, "userId", userId);
                break;
            default:
                break;
        }
    }

    //*****************************以下是页面交互业务的回调接口********************************//
    @Override
    public void personalInfo(PersonalEntity entity) {
        // A null or empty status is ignored, as is any code other than "6" and "9".
        String status = entity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                // Status "6" carries the profile: values are read from data.tbUser, cached in
                // fields and written to the header views.
                case "6":
                    thehospital = entity.getData().getTbUser().getThehospital();
                    technicaltitles = entity.getData().getTbUser().getTechnicaltitles();
                    thedepartment = entity.getData().getTbUser().getThedepartment();
                    userId = entity.getData().getTbUser().getIdnumber();
                    expertname = entity.getData().getTbUser().getExpertname();
                    headUrl = entity.getData().getTbUser().getHeadimg();
                    // data and tbUser are dereferenced without null checks, so a status 6 response
                    // must include both.
                    tvMeName.setText(expertname);
                    tvMeTitle.setText(technicaltitles);
                    tvMeHospital.setText(thehospital);
                    tvMeDepartment.setText(thedepartment);
                    tvMeNamePinyin.setText(entity.getData().getTbUser().getSimplename());
                    myFollowNumber.setText(entity.getData().getTbUser().getAttentioncount());
                    // The helper receives the head image URL together with the sex field and the
                    // target image view.
                    SetDefaultHeaderUtil.setDefaultHeader(mActivity, headUrl, entity.getData().getTbUser().getSex(), vMeHead);
                    break;
                case "9":
                    // Status "9" shows a toast built from the status code and the server's
                    // message, and no fields or views change.
                    CustomToast.showMsgToast(getActivity(), status, entity.getMsg());
                    break;
                default:
                    break;
            }

        }

    }


}
