/*
 * Shows a help page in a WebView. initView asks the static-page presenter for page id "1016" for
 * this device. The callback then loads the returned URL with JavaScript enabled, or shows the
 * server's message in a toast. The back view closes the screen.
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
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.T;

public class GiftUseActivity extends BaseActivity<StaticPageView, StaticPagePresenter<StaticPageView>> implements StaticPageView {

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
        return R.layout.activity_gift_use;
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv("礼物用途");
        // Nothing is loaded here directly, so the WebView stays blank until showStaticPage runs.
        mPresent.getStaticPage(Constant.Device,"1016");
    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showStaticPage(StaticPageEntity staticPageEntity) {
        // An empty status ignores the reply. A status of 6 loads getData().getPageurl(), any other
        // number shows getMsg() in a toast, and a status that is not a number throws
        // NumberFormatException.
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
