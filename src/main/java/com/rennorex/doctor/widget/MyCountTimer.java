/*
 * Wraps a CountDownTimer of sixty one-second ticks around a verification-code button. start
 * cancels any running timer, disables the button and shows the seconds left. When the timer
 * finishes it calls onFinish, which re-enables the button and applies the given colours. isStart
 * is static, so every instance shares it.
 */
package com.rennorex.doctor.widget;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的60秒倒计时：计时中按钮锁定（不可点）并显示剩余秒数，isStart为true；
 * 结束后按钮解锁，换成解锁的背景色和文字色，显示"重新获取"，isStart为false。
 * 锁定时的背景和文字色由调用方在start前设置
 */
public class MyCountTimer {

    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;

    /** 是否正在倒计时，页面据此判断能否再次发送验证码 */
    public static boolean isStart = false;

    private final Button btn;
    private final int bgColorRes;
    private final int textColorRes;
    private CountDownTimer timer;

    /**
     * @param btn          获取验证码按钮
     * @param bgColorRes   倒计时结束后按钮的背景色
     * @param textColorRes 倒计时结束后按钮的文字色
     */
    public MyCountTimer(Button btn, int bgColorRes, int textColorRes) {
        this.btn = btn;
        this.bgColorRes = bgColorRes;
        this.textColorRes = textColorRes;
    }

    /** 开始倒计时并锁定按钮 */
    public void start() {
        clear();
        isStart = true;
        btn.setEnabled(false);
        btn.setText(TOTAL_TIME / INTERVAL + "秒后重新获取");
        timer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 向上取整，避免定时误差少显示一秒
                btn.setText((millisUntilFinished + INTERVAL - 1) / INTERVAL + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                MyCountTimer.this.onFinish();
            }
        };
        timer.start();
    }

    /** 倒计时结束（或提前结束）：解锁按钮 */
    public void onFinish() {
        isStart = false;
        btn.setEnabled(true);
        btn.setText("重新获取");
        btn.setBackgroundColor(btn.getResources().getColor(bgColorRes));
        btn.setTextColor(btn.getResources().getColor(textColorRes));
    }

    /** 停止计时，不再回调 */
    public void clear() {
        // Cancelling alone leaves the button disabled and isStart true; call onFinish to unlock
        // the button.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
