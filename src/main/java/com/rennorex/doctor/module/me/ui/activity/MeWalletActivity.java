/*
 * Wallet screen whose main content is an embedded web page of earnings, rebuilt on each online
 * resume using the stored token. Buttons lead to the earnings detail, withdrawal history and rules
 * screens. The presenter callbacks for wallet data and the expert ratio show a toast for any
 * non-success status.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.GetExpertRadioEntity;
import com.rennorex.doctor.bean.MyWalletEntity;
import com.rennorex.doctor.module.me.presenter.MyWalletPresenter;
import com.rennorex.doctor.module.me.view.MyWalletView;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.just.library.AgentWeb;

public class MeWalletActivity extends BaseActivity<MyWalletView, MyWalletPresenter<MyWalletView>> implements MyWalletView {

    @BindView(R.id.boot_view)
    LinearLayout bootView;
    /**
     * Replaced with a new web instance on each online resume.
     */
    private AgentWeb mAgentWeb;
    /**
     * Re-read from preferences on each online resume; it is "0" when nothing is stored.
     */
    private String token;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_me_wallet;
    }

    @Override
    protected MyWalletPresenter<MyWalletView> createPresent() {
        return new MyWalletPresenter<>(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When offline, the old page (if any) stays in bootView and no new one is loaded.
        if (!isNetConnect()) {
            CustomToast.showMsgToast(this, "9", "当前网络不可用，请检查您的网络设置");
            return;
        }
        token = (String) SharedPreferenceUtil.get(this, "token", "0");


        // The web page is rebuilt inside bootView on every resume while online, in place of the
        // one built before. The token is URL-encoded so that characters like & or = cannot split
        // the query. When no token is stored, "0" is sent.
        bootView.removeAllViews();
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(bootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .setIndicatorColor(R.color.color_5f)
                .createAgentWeb()
                .ready()
                .go("https://www.doctor-app.example/web/shouyi/shouyi.html?token=" + Uri.encode(token) + "&device=1004");

    }

    @Override
    protected void initView() {
        super.initView();

        hideTitle();
        showLeftTv();
        setLeftTv("我的收益");

    }


    //返回键、收益明细、提现记录、收益规则
    @OnClick({R.id.left_back_id, R.id.wallet_in_out_detail_id, R.id.wallet_cash_history_id, R.id.wallet_in_ex_rule_id})
    public void onViewClicked(View view) {
        // Each button other than back opens its screen on top of this one.
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.wallet_in_out_detail_id:
                startActivity(InOutMoneyDetailActivity.class);
                break;
            case R.id.wallet_cash_history_id:
                startActivity(MeRadioHistoryActivity.class);
                break;
            case R.id.wallet_in_ex_rule_id:
                startActivity(InExRuleActivity.class);
                break;
        }
    }


    @Override
    public void getMyWallet(MyWalletEntity myWalletEntity) {
        String myWalletStatus = myWalletEntity.getStatus();
        if (!TextUtils.isEmpty(myWalletStatus)) {
            if (Integer.parseInt(myWalletStatus) == 6) {
                // The date comes in seconds and is multiplied by 1000 to get milliseconds:
                // "1500000000" becomes 1500000000000. Long.parseLong throws if the text is not a
                // number.
                String time = myWalletEntity.getData().getDate();
                DateUtils.formatDate((Long.parseLong(time) * 1000), "yyyy/MM/dd");
            } else {
                CustomToast.showMsgToast(this, myWalletStatus, myWalletEntity.getMsg());
            }
        }
    }

    /**
     * Any non-empty status other than "6" is shown as a toast with the server's message; an empty
     * status shows nothing.
     */
    @Override
    public void getExpertRadio(GetExpertRadioEntity radioEntity) {
        String status = radioEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("6")) {

            } else {
                CustomToast.showMsgToast(this, status, radioEntity.getMsg());
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and click handlers once super.onCreate has set up the content view.
        ButterKnife.bind(this);
    }
}
