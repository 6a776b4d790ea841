/*
 * Shows the withdrawal-history screen for the current account. Each time the screen resumes while
 * online, it reads the stored token and asks the presenter for the withdrawal list. The presenter
 * reports back through getCashList, which only shows a toast when the status is not the success
 * code "6". The presenter is detached when the activity is destroyed.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.presenter.GetCashListPresenter;
import com.rennorex.doctor.module.me.view.GetCashListView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.EmptyRecyclerView;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;

/**
 * 类描述：提现记录页面
 */

public class MeRadioHistoryActivity extends BaseActivity<GetCashListView, GetCashListPresenter<GetCashListView>> implements GetCashListView {
    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.recycle_view_id)
    EmptyRecyclerView recycleViewId;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;

    /**
     * Re-read from shared preferences on every online resume; holds "0" when no token has been
     * saved.
     */
    private String token;

    @Override
    protected GetCashListPresenter<GetCashListView> createPresent() {
        return new GetCashListPresenter<GetCashListView>(this);
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv("提现记录");
        // Sets a vertical linear layout manager once, while the view is being set up.
        recycleViewId.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.realize_cash;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When offline, the method returns before the token is read, so no request is sent and the
        // toast is the only feedback.
        if (!isNetConnect()) {
            CustomToast.showMsgToast(this, "9", "当前网络不可用，请检查您的网络设置");
            return;
        }
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        mPresent.getCashList(Constant.Device, token);
    }

    @Override
    protected void addListener() {
        super.addListener();

    }

    @Override
    public void getCashList(ResultBaseEntity resultBaseEntity) {
        String status = resultBaseEntity.getStatus();
        // An empty status shows nothing and "6" counts as success; any other status, for example
        // "3", shows a toast with the server's message.
        if (!TextUtils.isEmpty(status)&&!"6".equals(status)) {
            CustomToast.showMsgToast(this, status, resultBaseEntity.getMsg());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy and releases the presenter's link to this view.
        mPresent.detach();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view to exist already, and this class never sets one itself,
        // so it must be set during super.onCreate.
        ButterKnife.bind(this);

    }


}
