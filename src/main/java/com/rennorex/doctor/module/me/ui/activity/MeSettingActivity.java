/*
 * Settings screen that shows the cache size and app version and routes each settings row to its
 * page. Logging out and clearing the cache each open a confirm dialog built from the same layout.
 * Logout confirmation sends the stored token to the presenter, and unregisterLogin then ends the
 * session by finishing every activity and returning to the welcome screen. When the screen is
 * built, the presenter is also asked for the latest version, and judgeUpdateApp relabels the
 * version text if the server's version differs.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.AppversionEntity;
import com.rennorex.doctor.bean.ExitAppEntity;
import com.rennorex.doctor.module.me.presenter.ExitAppPresenter;
import com.rennorex.doctor.module.me.view.ExitAppView;
import com.rennorex.doctor.module.user.ui.activity.WelcomeActivity;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.CleanMessageUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.FileLocalCache;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.VersionUtils;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.dialoglibrary.DialogUIUtils;
import com.rennorex.doctor.widget.dialoglibrary.bean.BuildBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public class MeSettingActivity extends BaseActivity<ExitAppView, ExitAppPresenter<ExitAppView>> implements ExitAppView {

    @BindView(R.id.cookie_tv_id)
    TextView cookieTvId;
    @BindView(R.id.tv_version_number)
    TextView versionNumber;

    /**
     * Logout confirm dialog, kept in a field because exitApp dismisses it only after the server
     * has answered.
     */
    private Dialog exitAppdialog;
    /**
     * Loading dialog shown while the cache is being cleared.
     */
    private BuildBean buildBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected ExitAppPresenter<ExitAppView> createPresent() {
        return new ExitAppPresenter(this);
    }

    /**
     * Sets up the title, cache-size label and version label, then starts the update check whose
     * answer arrives in judgeUpdateApp.
     */
    @Override
    protected void initView() {
        super.initView();

        hideTitle();
        showLeftTv();
        setLeftTv("设置");

        //缓存数据
        try {
            // If the cache size cannot be read, the exception is printed and the label keeps its
            // layout text.
            cookieTvId.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //版本号
        versionNumber.setText(VersionUtils.getVersionName(this));
        //判断版本号是否更新
        mPresent.judgeUpdateApp(Constant.Device, 2, VersionUtils.getVersionName(this));
    }


    /**
     * Dispatches on the id of the clicked view. Page rows start their activity, back finishes this
     * one, and logout and clear-cache open a confirm dialog first.
     */
    @OnClick({R.id.privacy_policy_rl_id, R.id.software_licensing_rl_id, R.id.left_back_id, R.id.exit_app_id, R.id.clear_cookie_id, R.id.about_ywyd_rl_id, R.id.tv_version_number, R.id.feedback_rl_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //隐私政策
            case R.id.privacy_policy_rl_id:
                startActivity(PrivacyPolicyActivity.class);
                break;
            //软件许可协议
            case R.id.software_licensing_rl_id:
                startActivity(SoftwareLicensingActivity.class);
                break;
            //返回
            case R.id.left_back_id:
                finish();
                break;
            //退出当前账号
            case R.id.exit_app_id:
                View exitAppView = View.inflate(this, R.layout.layout_clear_cookie, null);
                TextView title_tv = exitAppView.findViewById(R.id.title_tv);
                title_tv.setText("您确定要退出吗？");
                // The dialog is kept in exitAppdialog so that exitApp can dismiss it later.
                exitAppdialog = DialogUIUtils.showCustomAlert(this, exitAppView, Gravity.CENTER, true, false).show();
                // Confirm does not close the dialog. It stays open until unregisterLogin gets a
                // non-empty status and calls exitApp. The token defaults to "0" when none is
                // stored.
                exitAppdialog.findViewById(R.id.btn_queding).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String token = (String) SharedPreferenceUtil.get(MeSettingActivity.this, "token", "0");
                        mPresent.unregisterLogin(Constant.Device, token);
                    }
                });
                exitAppView.findViewById(R.id.btn_quxiao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUIUtils.dismiss(exitAppdialog);
                    }
                });
                break;
            //清除缓存
            case R.id.clear_cookie_id:
                try {
                    //先判断是否有缓存
                    if ("0KB".equals(CleanMessageUtil.getTotalCacheSize(this))) {
                        CustomToast.showMsgToast(this, "6", "没有要清理的缓存");
                        return;
                    }
                    View clearCookieView = View.inflate(this, R.layout.layout_clear_cookie, null);
                    TextView title_tv_cookie = clearCookieView.findViewById(R.id.title_tv);
                    title_tv_cookie.setText("您确定要清除缓存吗？");
                    // Kept final so that both button listeners can dismiss this dialog.
                    final Dialog dialog = DialogUIUtils.showCustomAlert(this, clearCookieView, Gravity.CENTER, true, false).show();
                    clearCookieView.findViewById(R.id.btn_queding).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUIUtils.dismiss(dialog);
                            // In order: the confirm dialog closes, the loading dialog opens, the
                            // cache is cleared, the label is reset, the loading dialog closes and
                            // a success toast appears.
                            buildBean = DialogUIUtils.showLoading(MeSettingActivity.this, "正在清除缓存", true, false, false, true);
                            buildBean.show();
                            CleanMessageUtil.clearAllCache(MeSettingActivity.this);
                            cookieTvId.setText("0MB");
                            DialogUIUtils.dismiss(buildBean);
                            CustomToast.showMsgToast(MeSettingActivity.this, "6", "缓存清除成功");
                        }
                    });
                    clearCookieView.findViewById(R.id.btn_quxiao).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUIUtils.dismiss(dialog);
                        }
                    });
                } catch (Exception e) {
                    // Failures while reading the size or building the dialog are only printed.
                    e.printStackTrace();
                }
                break;
            //关于
            case R.id.about_ywyd_rl_id:
                startActivity(AboutYwYdActivity.class);
                break;
            //版本信息
            case R.id.tv_version_number:
                startActivity(VersionInfoActivity.class);
                break;
            //意见反馈
            case R.id.feedback_rl_id:
                startActivity(FeedbackActivity.class);
                break;
        }
    }

    /**
     * Status "6" ends the session and also logs out of the messaging service. Any other non-empty
     * status ends the session and shows a toast saying the account was logged in elsewhere. An
     * empty status does nothing. Integer.parseInt throws on a non-numeric status.
     */
    @Override
    public void unregisterLogin(ExitAppEntity exitAppEntity) {
        String exitAppStatus = exitAppEntity.getStatus();
        if (!TextUtils.isEmpty(exitAppStatus)) {
            if (Integer.parseInt(exitAppStatus) == 6) {
                exitApp();
                NIMClient.getService(AuthService.class).logout();
            } else {
                exitApp();
                CustomToast.showMsgToast(this, exitAppStatus, "您的账号已在别处登录");
            }
        }
    }

    //退出应用
    public void exitApp() {
        // Deletes the cached login data, closes the logout dialog, finishes every tracked activity
        // and then opens the welcome screen.
        FileLocalCache.delSerializableData(this, "user_login_info");
        DialogUIUtils.dismiss(exitAppdialog);
        ActivityUtil.finishAllActivity();
        ActivityUtil.startActivity(this, WelcomeActivity.class);
    }

    /**
     * Acts only on status "6" with non-null data. The server version string is compared with the
     * local version name, and any difference, older or newer, triggers the relabel: for example,
     * local "1.2.0" against server "1.3.0" changes the label, while equal strings leave it alone.
     */
    @Override
    public void judgeUpdateApp(AppversionEntity appversionEntity) {
        String appversionStatus = appversionEntity.getStatus();
        if (!TextUtils.isEmpty(appversionStatus)) {
            if ("6".equals(appversionStatus)) {
                if (appversionEntity.getData() != null) {
                    String versionCode = appversionEntity.getData().getAppversion().getVersion();
                    String currentVersionCode = VersionUtils.getVersionName(this);
                    if (!currentVersionCode.equals(versionCode)) {
                        versionNumber.setText("发现新版本,点击更新");
                    }

                }
            }
        }
    }
}
