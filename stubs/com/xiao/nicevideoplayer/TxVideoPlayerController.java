// Stand-in for TxVideoPlayerController (com.xiao.nicevideoplayer), which no registry here serves:
// the overlay of a NiceVideoPlayer, built in code: cover image, title, play button, state text,
// time "position / length" and a full-screen switch. Tapping starts, pauses or resumes the player;
// the views follow the state the player reports.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends FrameLayout implements View.OnClickListener {

    private NiceVideoPlayer mNiceVideoPlayer;
    private final ImageView mImage;
    private final TextView mTitle;
    private final ImageView mCenterStart;
    private final TextView mStateText;
    private final TextView mTime;
    private final TextView mFullScreen;
    private long mLength;
    private int mState = NiceVideoPlayer.STATE_IDLE;

    // 播放时每秒刷新一次进度
    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            if (mNiceVideoPlayer == null) return;
            long duration = mNiceVideoPlayer.getDuration();
            if (duration > 0) mLength = duration;
            mTime.setText(formatTime(mNiceVideoPlayer.getCurrentPosition()) + " / " + formatTime(mLength));
            postDelayed(this, 1000);
        }
    };

    public TxVideoPlayerController(Context context) {
        super(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        mImage = new ImageView(context);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(pad, pad, pad, pad);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mCenterStart = new ImageView(context);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
        mCenterStart.setOnClickListener(this);
        addView(mCenterStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mStateText = new TextView(context);
        mStateText.setTextColor(Color.WHITE);
        mStateText.setVisibility(GONE);
        addView(mStateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mTime = new TextView(context);
        mTime.setTextColor(Color.WHITE);
        mTime.setPadding(pad, pad, pad, pad);
        addView(mTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        mFullScreen = new TextView(context);
        mFullScreen.setTextColor(Color.WHITE);
        mFullScreen.setPadding(pad, pad, pad, pad);
        mFullScreen.setText("全屏");
        mFullScreen.setOnClickListener(this);
        addView(mFullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        // Here a tap anywhere on the overlay starts, pauses or resumes the player, and there is no
        // seek bar. TxVideoPlayerController uses a tap on itself to show or hide its top and
        // bottom bars and offers a seek bar for seeking.
        setOnClickListener(this);
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** 封面图 */
    public ImageView imageView() {
        return mImage;
    }

    /** 视频时长(毫秒)，未播放时显示 */
    public void setVideoDuration(long length) {
        mLength = length;
        mTime.setText(formatTime(length));
    }

    @Override
    public void onClick(View v) {
        if (mNiceVideoPlayer == null) return;
        if (v == mFullScreen) {
            if (mNiceVideoPlayer.isFullScreen()) mNiceVideoPlayer.exitFullScreen();
            else mNiceVideoPlayer.enterFullScreen();
        } else if (mState == NiceVideoPlayer.STATE_IDLE) {
            mNiceVideoPlayer.start();
        } else if (mState == NiceVideoPlayer.STATE_PLAYING || mState == NiceVideoPlayer.STATE_PREPARING) {
            mNiceVideoPlayer.pause();
        } else {
            mNiceVideoPlayer.restart();
        }
    }

    void onPlayStateChanged(int state) {
        mState = state;
        removeCallbacks(mUpdateProgress);
        mImage.setVisibility(state == NiceVideoPlayer.STATE_PLAYING || state == NiceVideoPlayer.STATE_PAUSED ? GONE : VISIBLE);
        mCenterStart.setVisibility(state == NiceVideoPlayer.STATE_IDLE || state == NiceVideoPlayer.STATE_PAUSED
                || state == NiceVideoPlayer.STATE_COMPLETED ? VISIBLE : GONE);
        mStateText.setVisibility(state == NiceVideoPlayer.STATE_PREPARING || state == NiceVideoPlayer.STATE_ERROR ? VISIBLE : GONE);
        if (state == NiceVideoPlayer.STATE_PREPARING) mStateText.setText("正在准备...");
        if (state == NiceVideoPlayer.STATE_ERROR) mStateText.setText("播放错误，点击重试");
        if (state == NiceVideoPlayer.STATE_PLAYING) {
            post(mUpdateProgress);
        } else if (state == NiceVideoPlayer.STATE_IDLE || state == NiceVideoPlayer.STATE_COMPLETED) {
            mTime.setText(mLength > 0 ? formatTime(mLength) : "");
        }
    }

    void onFullScreenChanged(boolean fullScreen) {
        mFullScreen.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
