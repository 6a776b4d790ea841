/*
 * Shows the app's version screen. initView first fills updateContent with nine fixed change-note
 * lines through setData. It then uses LAST_VERSION to choose between two layouts. In the first, it
 * shows an update number, the current version, and one inflated row per note. In the second, it
 * shows only the installed version name and hides the bottom block. Three clickable ids lead to
 * onViewClicked: back closes the screen, and the two buttons show toasts.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.utils.VersionUtils;
import com.rennorex.doctor.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class VersionInfoActivity extends BaseActivity {

    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.left_title_id)
    TextView leftTitleId;
    @BindView(R.id.title_id)
    TextView titleId;
    @BindView(R.id.save_id)
    TextView saveId;
    @BindView(R.id.update_version_tip)
    TextView updateVersionTip;
    @BindView(R.id.update_version_number)
    TextView updateVersionNumber;
    @BindView(R.id.update_version_content)
    LinearLayout updateVersionContent;
    @BindView(R.id.update_version_but)
    Button updateVersionBut;
    @BindView(R.id.ignore_update_version)
    Button ignoreUpdateVersion;
    @BindView(R.id.update_version_show_or_hide)
    RelativeLayout updateVersionShowOrHide;
    @BindView(R.id.update_version_bottom_tip)
    TextView updateVersionBottomTip;
    @BindView(R.id.update_version_bottom_number)
    TextView updateVersionBottomNumber;
    @BindView(R.id.update_version_bottom_ll)
    LinearLayout updateVersionBottomLl;
    @BindView(R.id.update_version_company_name)
    TextView updateVersionCompanyName;

    /**
     * Chooses the branch in initView. It starts false, so the layout without an update is shown
     * unless the flag is changed before initView runs.
     */
    boolean LAST_VERSION = false;
    /**
     * Filled by setData, which appends to this list and never replaces it.
     */
    public List<String> updateContent = new ArrayList<>();

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_version_info;
    }

    @Override
    protected void initView() {
        showLeftTv();
        setLeftTv("版本信息");
        // setData must run before the branch so that the loop below has content to read. Each call
        // appends another nine lines.
        setData();
        if (LAST_VERSION) {
            //有最新版本
            updateVersionTip.setText("可更新版本号：");
            updateVersionNumber.setText("2.0");
            updateVersionBottomLl.setVisibility(View.VISIBLE);
            updateVersionBottomTip.setText("当前版本号：");
            updateVersionBottomNumber.setText(VersionUtils.getVersionName(this));
            updateVersionShowOrHide.setVisibility(View.VISIBLE);
            // Each string becomes one inflated row, added in list order. Because the row is
            // inflated with a null parent, the layout params on its root are not applied.
            if (updateContent != null && updateContent.size() > 0) {
                for (int i = 0; i < updateContent.size(); i++) {
                    View view = getLayoutInflater().inflate(R.layout.layout_version_info_update_content, null);
                    TextView contentTv = view.findViewById(R.id.tv_id);
                    contentTv.setText(updateContent.get(i));
                    updateVersionContent.addView(view);
                }
            }
        } else {
            //没有最新版本
            updateVersionTip.setText("版本号：");
            updateVersionNumber.setText(VersionUtils.getVersionName(this));
            // INVISIBLE, unlike GONE, hides the bottom block but keeps its space in the layout.
            updateVersionBottomLl.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.left_back_id, R.id.update_version_but, R.id.ignore_update_version})
    public void onViewClicked(View view) {
        // The cases match the three ids in @OnClick; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.update_version_but:
                CustomToast.showMsgToast(VersionInfoActivity.this, "6", "升级版本");
                break;
            case R.id.ignore_update_version:
                CustomToast.showMsgToast(VersionInfoActivity.this, "6", "忽略更新");
                break;
        }
    }

    public List<String> setData() {
        // i runs from 1 to 9, which produces nine lines numbered "1. " through "9. ". The same
        // list object is returned.
        for (int i = 1; i < 10; i++) {
            updateContent.add((i) + ". " + "新增医生面对面视频聊天问答功能");
        }
        return updateContent;
    }
}
