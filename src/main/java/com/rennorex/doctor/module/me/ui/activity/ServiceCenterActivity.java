/*
 * Shows the service center page in a WebView, using the activity_call layout. initView sets the
 * left title and loads a fixed static page, initData turns on JavaScript, and the back control
 * finishes the activity. As a StaticPageView it can also load a page URL delivered by its
 * StaticPagePresenter.
 */
package com.rennorex.doctor.module.me.ui.activity;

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

public class ServiceCenterActivity extends BaseActivity<StaticPageView, StaticPagePresenter<StaticPageView>> implements StaticPageView {

    @BindView(R.id.web_view_id)
    WebView webViewId;

    @Override
    protected StaticPagePresenter createPresent() {
        return new StaticPagePresenter<StaticPageView>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_call;
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv("客服中心");

        webViewId.loadUrl("http://static-pages.example/web/static/callCenter.html");
    }

    /**
     * JavaScript is enabled here rather than next to the loadUrl in initView. The order in which
     * BaseActivity calls the two hooks therefore decides whether the first page runs scripts.
     */
    @Override
    protected void initData() {
        // 设置WebView属性，能够执行Javascript脚本
        webViewId.getSettings().setJavaScriptEnabled(true);

    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showStaticPage(StaticPageEntity staticPageEntity) {
        // A null or empty status does nothing and a status of 6 loads the returned page URL. Other
        // numbers toast the message, and a non-numeric status makes parseInt throw.
        String staticStatus = staticPageEntity.getStatus();
        if (!TextUtils.isEmpty(staticStatus)) {
            if (Integer.parseInt(staticStatus) == 6) {
                webViewId.loadUrl(staticPageEntity.getData().getPageurl());
            } else {
                T.showLong(this, staticPageEntity.getMsg());
            }
        }
    }

}
