/*
 * Shows a fixed web page in a WebView with JavaScript enabled, under a header with a back label,
 * and the back view closes the screen. It also takes the static-page callback, which can load a
 * page address sent by the server into the same WebView.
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

public class AboutYwYdActivity extends BaseActivity<StaticPageView, StaticPagePresenter<StaticPageView>> implements StaticPageView {

    @BindView(R.id.web_view_id)
    WebView webViewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected StaticPagePresenter<StaticPageView> createPresent() {
        return new StaticPagePresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about_yw_yd;
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv(R.string.setting_gy);
        webViewId.getSettings().setJavaScriptEnabled(true);
        // The page is loaded directly here, and no request goes through the presenter created in
        // createPresent.
        webViewId.loadUrl("http://app.example/web/static/nuanbgz.html");
    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    /**
     * An empty status leaves the WebView untouched. A status of 6 loads getData().getPageurl(),
     * any other number shows getMsg() in a toast, and a status that is not a number throws
     * NumberFormatException.
     */
    @Override
    public void showStaticPage(StaticPageEntity staticPageEntity) {
        String staticStatus = staticPageEntity.getStatus();
        if(!TextUtils.isEmpty(staticStatus)){
            if(Integer.parseInt(staticStatus)==6){
                webViewId.getSettings().setJavaScriptEnabled(true);
                webViewId.loadUrl(staticPageEntity.getData().getPageurl());
            }else{
                T.showLong(this, staticPageEntity.getMsg());
            }
        }
    }
}
