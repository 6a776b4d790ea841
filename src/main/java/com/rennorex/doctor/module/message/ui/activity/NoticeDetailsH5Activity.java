/*
 * Shows a notice's web page full screen, with the title bar hidden and a left label used as the
 * back control. The page address comes from the "url" intent extra, JavaScript is turned on before
 * the first load, and tapping the left control finishes the activity.
 */
package com.rennorex.doctor.module.message.ui.activity;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;

public class NoticeDetailsH5Activity extends BaseActivity {

    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.web_view_id)
    WebView webViewId;

    @Override
    protected IBasePresenter createPresent() {
        // No presenter is needed, because the screen only loads one page and has no data calls of
        // its own.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notice_details_h5;
    }

    @Override
    protected void initView() {
        super.initView();

        hideTitle();
        showLeftTv();
        setLeftTv("H5详情");
        String url = getIntent().getStringExtra("url");

        webViewId.getSettings().setJavaScriptEnabled(true);  //设置js功能

        // The settings are applied before this call so that scripts on the first page load already
        // run.
        webViewId.loadUrl(url);

    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }
}
