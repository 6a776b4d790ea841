/*
 * Stand-in for AgentWeb (com.just.library), which no registry here serves. Own code written from
 * this app's callers: the builder adds an android.webkit.WebView (with an optional thin progress
 * bar on top, in the given colour) into the given parent; ready() turns on JavaScript and DOM
 * storage, and go(url) loads the page in that WebView.
 */
package com.just.library;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private int mIndicatorColorRes;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        /** 网页放进 parent，使用 layoutParams */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** 在网页顶部显示加载进度条 */
        public AgentBuilder useDefaultIndicator() {
            mUseIndicator = true;
            return this;
        }

        /** 进度条颜色（颜色资源 id） */
        public AgentBuilder setIndicatorColor(int colorRes) {
            mIndicatorColorRes = colorRes;
            return this;
        }

        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(mActivity);
            WebView webView = new WebView(mActivity);
            // 链接在当前 WebView 内打开
            webView.setWebViewClient(new WebViewClient());
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            // Without the indicator, no WebChromeClient is set at all, so the WebView shows no
            // JavaScript alert or confirm dialogs. AgentWeb installs its own chrome client in
            // either case.
            if (mUseIndicator) {
                final ProgressBar indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                if (mIndicatorColorRes != 0) {
                    indicator.getProgressDrawable().setColorFilter(
                            ContextCompat.getColor(mActivity, mIndicatorColorRes), PorterDuff.Mode.SRC_IN);
                }
                int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        indicator.setProgress(newProgress);
                        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            mParent.addView(frame, mLayoutParams);
            return new AgentWeb(webView);
        }
    }

    public AgentWeb ready() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }
}
