// Stand-in for NiceVideoPlayerManager (com.xiao.nicevideoplayer), which no registry here serves:
// keeps the one NiceVideoPlayer that is playing, so screens can pause, resume, release it and let it
// take the back press (to leave full screen).
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) sInstance = new NiceVideoPlayerManager();
        return sInstance;
    }

    /** 新的播放器开始播放时，先释放正在播放的那个 */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) {
            releaseNiceVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    void clearCurrentNiceVideoPlayer(NiceVideoPlayer videoPlayer) {
        if (mVideoPlayer == videoPlayer) mVideoPlayer = null;
    }

    public void pauseNiceVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPlaying() || mVideoPlayer.isPreparing())) {
            mVideoPlayer.pause();
        }
    }

    public void restartNiceVideoPlayer() {
        if (mVideoPlayer != null && mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
    }

    public void releaseNiceVideoPlayer() {
        if (mVideoPlayer != null) {
            NiceVideoPlayer videoPlayer = mVideoPlayer;
            mVideoPlayer = null;
            videoPlayer.release();
        }
    }

    /** 全屏时退出全屏并返回 true（返回键已处理），否则 false */
    public boolean onBackPressd() {
        return mVideoPlayer != null && mVideoPlayer.isFullScreen() && mVideoPlayer.exitFullScreen();
    }
}
