/*
 * Displays a call-center web page in a WebView with JavaScript enabled, loading it once in
 * initView. A StaticPagePresenter is created bound to this view; when showStaticPage receives an
 * entity whose status parses to 6 it reloads the same page, and any other non-empty status shows
 * the entity's message instead.
 */
package com.rennorex.doctor.module.user.ui.activity;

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
 * Implements StaticPageView so the presenter can hand results to showStaticPage.
 */
public class CallActivity extends BaseActivity<StaticPageView,StaticPagePresenter<StaticPageView>> implements StaticPageView {

    @BindView(R.id.web_view_id)
    WebView webViewId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_call;
    }

    @Override
    protected StaticPagePresenter<StaticPageView> createPresent() {
        return new StaticPagePresenter<>(this);
    }

    @Override
    protected void initView() {
        super.initView();
        showLeftTv();
        setLeftTv("忘记密码");
        webViewId.getSettings().setJavaScriptEnabled(true);
        webViewId.loadUrl("https://doctor-service.example/web/static/callCenter.html");

    }

    /**
     * The left title-bar icon simply closes the screen.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void showStaticPage(StaticPageEntity staticPageEntity) {
        // Status arrives as a string and is parsed only after the emptiness check, so a null or
        // empty status leaves the page as it is.
        String staticStatus = staticPageEntity.getStatus();
        if(!TextUtils.isEmpty(staticStatus)) {
            if (Integer.parseInt(staticStatus) == 6) {
                // Status 6 reloads the same page already loaded in initView.
                webViewId.getSettings().setJavaScriptEnabled(true);
                webViewId.loadUrl("https://doctor-service.example/web/static/callCenter.html");

            } else {
                T.showLong(this, staticPageEntity.getMsg());
            }
        }

    }
}
