/*
 * Shows the registration protocol in a WebView. initView titles the screen, turns on JavaScript
 * and loads a fixed page. createPresent gives a StaticPagePresenter this activity as its view.
 * showStaticPage is that presenter's callback: it loads the page URL held in the returned entity,
 * or shows the entity's message in a toast.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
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
 * 注册协议
 */
public class RegistProtocolActivity extends BaseActivity<StaticPageView, StaticPagePresenter<StaticPageView>> implements StaticPageView {

    @BindView(R.id.web_view_id)
    WebView webViewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected StaticPagePresenter<StaticPageView> createPresent() {
        // The presenter holds this activity so it can call showStaticPage back with results.
        return new StaticPagePresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_regist_protocol;
    }

    @Override
    protected void initView() {
        super.initView();
        showLeftTv();
        setLeftTv(getResources().getString(R.string.protocol_title));
        // JavaScript is enabled before loadUrl so that scripts on the page run from the first
        // load.
        WebSettings webSettings = webViewId.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webViewId.loadUrl("http://doctor-app.example/web/static/registerRule.html");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showStaticPage(StaticPageEntity staticPageEntity) {
        String staticStatus = staticPageEntity.getStatus();
        // A null or empty status is ignored silently, while a non-numeric one makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(staticStatus)) {
            int status = Integer.parseInt(staticStatus);
            // Only status 6 replaces the page with the entity's URL; any other number shows the
            // entity's message instead.
            if (status == 6) {
                WebSettings webSettings = webViewId.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webViewId.loadUrl(staticPageEntity.getData().getPageurl());
            } else {
                T.showLong(RegistProtocolActivity.this, staticPageEntity.getMsg());
            }
        }
    }
}
