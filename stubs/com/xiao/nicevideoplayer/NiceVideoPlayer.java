// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry here serves: a
// FrameLayout that plays one url with android.media.MediaPlayer on a TextureView and reports the
// player's state to its TxVideoPlayerController. Only the native (MediaPlayer) type exists.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static final String TAG = "NiceVideoPlayer";

    /** 系统 MediaPlayer */
    public static final int TYPE_NATIVE = 222;

    // 播放状态
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    /**
     * NiceVideoPlayer also has a PREPARED state and two buffering states, so from PLAYING on these
     * numbers are not the library's. Here a prepared player goes straight to PLAYING, and
     * buffering is never reported.
     */
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;

    /**
     * Stored but never read, and it starts as TYPE_NATIVE; NiceVideoPlayer starts with TYPE_IJK
     * and uses the type to choose between its ijkplayer-based player and MediaPlayer.
     */
    private int mPlayerType = TYPE_NATIVE;
    private int mState = STATE_IDLE;
    private boolean mPrepared;
    private boolean mFullScreen;
    private String mUrl;
    private Map<String, String> mHeaders;

    private final FrameLayout mContainer;
    private TxVideoPlayerController mController;
    private MediaPlayer mMediaPlayer;
    private VideoTextureView mTextureView;
    private Surface mSurface;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 只有系统 MediaPlayer 可用，其它类型也用它播放 */
    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) mContainer.removeView(mController);
        mController = controller;
        mController.setNiceVideoPlayer(this);
        mController.onPlayStateChanged(mState);
        mContainer.addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 从头打开并播放 setUp 的地址 */
    public void start() {
        if (mState != STATE_IDLE) return;
        // No audio focus is requested here, while NiceVideoPlayer's start requests it before it
        // opens its player.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        openMediaPlayer();
    }

    /** 暂停后继续，播完从头再放，出错则重新打开 */
    public void restart() {
        if (mState == STATE_PAUSED) {
            if (mPrepared) {
                mMediaPlayer.start();
                setState(STATE_PLAYING);
            } else {
                setState(STATE_PREPARING); // 准备好后开始播放
            }
        } else if (mState == STATE_COMPLETED) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (mState == STATE_ERROR) {
            releasePlayer();
            openMediaPlayer();
        }
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mState == STATE_PREPARING) {
            setState(STATE_PAUSED); // 准备好后不自动播放
        }
    }

    public void release() {
        if (mFullScreen) exitFullScreen();
        // No play position is saved here, so a later start plays from zero. NiceVideoPlayer saves
        // the position for the url on release and, by default, seeks back to it once prepared.
        releasePlayer();
        NiceVideoPlayerManager.instance().clearCurrentNiceVideoPlayer(this);
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isPreparing() {
        return mState == STATE_PREPARING;
    }

    public boolean isPaused() {
        return mState == STATE_PAUSED;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /** 已准备好时为 MediaPlayer 报的时长(毫秒)，否则 0 */
    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** 把画面和控制器移到 Activity 的内容区铺满 */
    public void enterFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (mFullScreen || activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        removeView(mContainer);
        content.addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only the window flag changes here: the orientation stays as it is and the action bar
        // stays shown. NiceVideoPlayer turns the Activity to landscape and hides the action bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFullScreen = true;
        if (mController != null) mController.onFullScreenChanged(true);
    }

    /** 退出全屏，返回是否退出了 */
    public boolean exitFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (!mFullScreen || activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeView(mContainer);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // No orientation is restored here, since none was changed; NiceVideoPlayer puts the
        // Activity back to portrait.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFullScreen = false;
        if (mController != null) mController.onFullScreenChanged(false);
        return true;
    }

    private void openMediaPlayer() {
        mPrepared = false;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                if (mState == STATE_PREPARING) {
                    mp.start();
                    setState(STATE_PLAYING);
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error what=" + what + " extra=" + extra + " url=" + mUrl);
                setState(STATE_ERROR);
                return true;
            }
        });
        mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                mTextureView.setVideoSize(width, height);
            }
        });
        mTextureView = new VideoTextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        try {
            mMediaPlayer.setDataSource(mUrl, mHeaders);
            if (mSurface != null) mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + mUrl, e);
            setState(STATE_ERROR);
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        if (mTextureView != null) {
            mContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    private void setState(int state) {
        mState = state;
        setKeepScreenOn(state == STATE_PLAYING);
        if (mController != null) mController.onPlayStateChanged(state);
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // 全屏切换会重新挂载 TextureView，届时会给新的 SurfaceTexture
        if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** 按视频宽高比缩放到容器内的 TextureView */
    private static class VideoTextureView extends TextureView {
        private int mVideoWidth;
        private int mVideoHeight;

        VideoTextureView(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            if (mVideoWidth != width || mVideoHeight != height) {
                mVideoWidth = width;
                mVideoHeight = height;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
            int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                if (mVideoWidth * height > width * mVideoHeight) {
                    height = width * mVideoHeight / mVideoWidth;
                } else {
                    width = height * mVideoWidth / mVideoHeight;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
