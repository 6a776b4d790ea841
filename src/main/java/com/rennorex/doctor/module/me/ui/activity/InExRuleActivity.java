/*
 * Shows the earnings-rule page in a WebView with JavaScript enabled, loading a fixed address in
 * initView. As a StaticPageView it also has showStaticPage: when called with a response of status
 * 6 it loads the page address from that response into the same WebView, and otherwise it shows the
 * response message. The back button finishes the activity.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.StaticPageEntity;
import com.rennorex.doctor.module.user.presenter.StaticPagePresenter;
import com.rennorex.doctor.module.user.view.StaticPageView;
import com.rennorex.doctor.utils.T;

/**
 * 收益规则页面
 */
public class InExRuleActivity extends BaseActivity<StaticPageView, StaticPagePresenter<StaticPageView>> implements StaticPageView {
    @BindView(R.id.web_view_id)
    WebView webViewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected StaticPagePresenter< StaticPageView> createPresent() {
        // The presenter takes this activity as its view, so its results arrive through
        // showStaticPage.
        return new StaticPagePresenter< StaticPageView>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_in_ex_rule;
    }

    @Override
    protected void initView() {
        super.initView();
        // The default title is hidden and the left text serves as the page title.
        hideTitle();
        showLeftTv();
        setLeftTv("收益规则");

        webViewId.getSettings().setJavaScriptEnabled(true);
        webViewId.loadUrl("http://app.example/web/static/integral.html");
    }


    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showStaticPage(StaticPageEntity staticPageEntity) {
        String staticStatus = staticPageEntity.getStatus();
        // A null or empty status is ignored with no message; a non-numeric status makes parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(staticStatus)) {
            if (Integer.parseInt(staticStatus) == 6) {
                webViewId.getSettings().setJavaScriptEnabled(true);
                webViewId.loadUrl(staticPageEntity.getData().getPageurl());
            } else {
                T.showLong(this, staticPageEntity.getMsg());
            }
        }
    }
}
