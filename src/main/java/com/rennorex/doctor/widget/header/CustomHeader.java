/*
 * A pull-down refresh header: one vertical column with a 40 dp image above a line of status text,
 * driven by the RefreshHeader callbacks. The image is fed from outside, with setArrowDrawable
 * while pulling and setProgressResource while refreshing. Each pull event stops any running frame
 * animation, updates the hint and passes the offset on to the PullDown listener. The start of a
 * refresh only changes the text and calls the Refreshing listener, which is where a page can put
 * its progress animation in. Both listeners are optional and are skipped when null.
 */
package com.rennorex.doctor.widget.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 下拉刷新的自定义头部：一张图（下拉时的箭头动画帧 / 刷新中的进度动画）加一行状态文字。
 * 下拉距离通过 PullDown 回调出去（见 PullDownRefreshUtil），开始刷新时回调 Refreshing。
 */
public class CustomHeader extends LinearLayout implements RefreshHeader {

    /**
     * Shared by the arrow frames and the progress animation; whichever setter ran last decides
     * what it shows.
     */
    private ImageView mImageView;
    private TextView mTitleView;
    private PullDown mPullDown;
    private Refreshing mRefreshing;

    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and multiplied by density; at density 3 the image is 120 px square
        // with 30 px padding above and below.
        float density = getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * density);
        setPadding(0, padding, 0, padding);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams((int) (40 * density), (int) (40 * density)));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(12);
        mTitleView.setText("下拉刷新");
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** 下拉过程中的回调，参数为下拉距离 */
    public interface PullDown {
        void pullDownRefresh(int offset);
    }

    /** 开始刷新时的回调 */
    public interface Refreshing {
        void onRefreshing();
    }

    public void setOnPullDown(PullDown pullDown) {
        mPullDown = pullDown;
    }

    public void setOnRefreshing(Refreshing refreshing) {
        mRefreshing = refreshing;
    }

    /** 下拉时显示的图片（箭头动画的某一帧） */
    public void setArrowDrawable(Drawable drawable) {
        // A plain drawable replaces the current one, so a progress animation shown before is no
        // longer displayed.
        mImageView.setImageDrawable(drawable);
    }

    /** 刷新中显示的图片，帧动画会自动播放 */
    public void setProgressResource(int resId) {
        // If the resource is an AnimationDrawable it is started at once; stopAnimation stops it
        // later.
        mImageView.setImageResource(resId);
        if (mImageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mImageView.getDrawable()).start();
        }
    }

    /**
     * Only a frame animation is stopped; the image itself stays as it is.
     */
    private void stopAnimation() {
        if (mImageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mImageView.getDrawable()).stop();
        }
    }

    @Override
    public void onPulling(int offset, int headerHeight) {
        // Stops a progress animation left running from the last refresh before pull feedback
        // begins again.
        stopAnimation();
        // With a 120 px header, an offset of 130 shows the release text and an offset of 60 shows
        // the pull text.
        mTitleView.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
        if (mPullDown != null) {
            // The raw offset goes to the listener, so it can choose an arrow frame for this
            // distance and pass it back through setArrowDrawable.
            mPullDown.pullDownRefresh(offset);
        }
    }

    @Override
    public void onRefreshStart() {
        mTitleView.setText("正在刷新...");
        if (mRefreshing != null) {
            mRefreshing.onRefreshing();
        }
    }

    @Override
    public void onRefreshFinish() {
        stopAnimation();
        // The animation is stopped but its last frame stays in the image until the next pull or
        // setter call.
        mTitleView.setText("刷新完成");
    }
}
