/*
 * A pull-up "load more" footer: one horizontal row with a hidden progress image and a line of
 * status text, driven by the RefreshFooter callbacks. The progress image is shown when loading
 * starts and hidden again when it finishes. A LoadingMore listener registered by the page is
 * called at the start so the page can put its animation into the image. The mNoMoreData flag, set
 * by setLoadmoreFinished, is read by onPulling and onLoadmoreFinish. While it is set, pulling no
 * longer changes the text, and a finished load shows the "no more data" text.
 */
package com.rennorex.doctor.widget.footer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 上拉加载更多的自定义尾部：加载中的进度动画加一行状态文字。
 * 开始加载时回调 LoadingMore（页面在里面设置进度动画）。
 */
public class CustomFooter extends LinearLayout implements RefreshFooter {

    /**
     * Hidden (GONE) until a load starts; it holds whatever image setProgressResource last gave it.
     */
    private ImageView mProgressView;
    private TextView mTitleView;
    private LoadingMore mLoadingMore;
    /**
     * Once true, pulling keeps the "no more data" text in place instead of switching to the pull
     * or release hints.
     */
    private boolean mNoMoreData;

    public CustomFooter(Context context) {
        this(context, null);
    }

    public CustomFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels with the screen density; at density 2 the
        // padding is 24 px and the image 40 px square with a 12 px gap.
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        setPadding(0, padding, 0, padding);
        mProgressView = new ImageView(context);
        mProgressView.setVisibility(GONE);
        LayoutParams params = new LayoutParams((int) (20 * density), (int) (20 * density));
        params.rightMargin = (int) (6 * density);
        addView(mProgressView, params);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(12);
        mTitleView.setText("上拉加载更多");
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** 开始加载更多时的回调 */
    public interface LoadingMore {
        void onLoadingMore();
    }

    public void setOnLoadingMore(LoadingMore loadingMore) {
        mLoadingMore = loadingMore;
    }

    /** 加载中显示的图片，帧动画会自动播放 */
    public void setProgressResource(int resId) {
        // If the resource is a frame animation it starts at once, even while the image is still
        // hidden; the visibility is only changed by onLoadmoreStart and stopProgress.
        mProgressView.setImageResource(resId);
        if (mProgressView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mProgressView.getDrawable()).start();
        }
    }

    private void stopProgress() {
        if (mProgressView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mProgressView.getDrawable()).stop();
        }
        // Hiding the image here is what undoes the VISIBLE set in onLoadmoreStart.
        mProgressView.setVisibility(GONE);
    }

    @Override
    public void onPulling(int offset, int footerHeight) {
        if (!mNoMoreData) {
            // The hint flips to "release to load" once the pull reaches the footer height; for
            // example, with a 48 px footer an offset of 50 shows the release text and 30 keeps the
            // pull text.
            mTitleView.setText(offset >= footerHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    @Override
    public void onLoadmoreStart() {
        mTitleView.setText("正在加载...");
        mProgressView.setVisibility(VISIBLE);
        if (mLoadingMore != null) {
            // Called after the image is made visible, so the progress resource the page sets here
            // is shown straight away.
            mLoadingMore.onLoadingMore();
        }
    }

    @Override
    public void onLoadmoreFinish() {
        stopProgress();
        // The text depends on whether setLoadmoreFinished(true) came first.
        mTitleView.setText(mNoMoreData ? "没有更多数据了" : "加载完成");
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        // Passing false clears the flag and puts back the normal pull hint.
        mNoMoreData = finished;
        mTitleView.setText(finished ? "没有更多数据了" : "上拉加载更多");
    }
}
