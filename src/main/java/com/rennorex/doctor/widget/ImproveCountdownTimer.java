/*
 * Counts elapsed time upward in fixed steps by posting messages to a Handler bound to the
 * constructing thread's looper, so onTick and onFinish run on that thread. start posts the first
 * run message; each run adds one full interval to mPastTime, reports it through onTick, and either
 * finishes or posts the next run after the smaller of the interval and the remaining time. pause
 * drops the pending run and records how long after the last tick it came, and resume uses that to
 * post the next run early. All times are milliseconds, since they serve as Handler delays.
 */
package com.rennorex.doctor.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 描述： 时间控制类
 */

public abstract class ImproveCountdownTimer {
    private final long mCountdownInterval;    //间隔时间
    private long mTotalTime;                  //总时间
    private long mRememberPauseTime;          //暂停时距上次计时的时长
    private long mLastRememberTime;           //每次计时时，记录当前的时间
    private static final int MSG_RUN = 1;
    private static final int MSG_PAUSE = 2;
    /**
     * Elapsed total passed to onTick; seek overwrites it and cancel leaves it unchanged.
     */
    private long mPastTime;

    public ImproveCountdownTimer(long totalSecondTime, long countDownInterval) {
        mTotalTime = totalSecondTime;
        mCountdownInterval = countDownInterval;
    }

    public final void seek(int value) {
        synchronized(ImproveCountdownTimer.this) {
            mPastTime = value;
        }

    }

    public final void cancel() {
        mHandler.removeMessages(MSG_RUN);
        mHandler.removeMessages(MSG_PAUSE);
    }

    public final void resume() {
        mHandler.removeMessages(MSG_PAUSE);
        // Example: with interval 200 and a pause 150 ms after the last tick, the next tick comes
        // 50 ms after resume.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_RUN), mCountdownInterval - mRememberPauseTime);

    }

    public final void pause() {
        mHandler.removeMessages(MSG_RUN);
        mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(MSG_PAUSE));
    }

    public final synchronized void start() {
        if (mTotalTime <= 0) {
            onFinish();
        } else {
            if (mCountdownInterval > mTotalTime) {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_RUN), mTotalTime);
            } else {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_RUN), mCountdownInterval);
            }
        }
    }

    public abstract void onTick(long currentMillis, long countdownInterval);

    public abstract void onFinish();

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (ImproveCountdownTimer.this) {
                if (msg.what == MSG_RUN) {
                    mLastRememberTime = SystemClock.elapsedRealtime();
                    mPastTime += mCountdownInterval;
                    onTick(mPastTime, mCountdownInterval);
                    if (mPastTime >= mTotalTime) {
                        onFinish();
                    } else {
                        // With total 1000 and interval 300, ticks report 300, 600 and 900, then a
                        // 100 ms wait, then 1200 and onFinish.
                        if ((mTotalTime - mPastTime) < mCountdownInterval) {
                            sendMessageDelayed(obtainMessage(MSG_RUN), mTotalTime - mPastTime);
                        } else {
                            sendMessageDelayed(obtainMessage(MSG_RUN), mCountdownInterval);
                        }
                    }
                } else if (msg.what == MSG_PAUSE) {
                    mRememberPauseTime = SystemClock.elapsedRealtime() - mLastRememberTime;
                }
            }
        }
    };
}
