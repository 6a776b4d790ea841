/*
 * Draws a horizontal time ruler with a progress line, plus a bubble above the progress point that
 * shows elapsed minutes and seconds, and drives it with an ImproveCountdownTimer. start creates
 * the timer once; each tick stores the elapsed milliseconds through updateTime, which triggers a
 * redraw, and forwards the tick to the CountdownListener. onMeasure computes the ruler width, side
 * margins and point spacing that onDraw reuses, so drawing depends on a prior measure pass. Only
 * reset allows a new start after the first.
 */
package com.rennorex.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.rennorex.doctor.R;

public class TimerView extends View {
    /**
     * Default total in seconds; the ruler gets one point per 6 seconds of this value.
     */
    private final static int DEFAULT_TIME = 300;
    private static final int DEFAULT_TOP_TEXT_SIZE = 15;//sp
    private static final int DEFAULT_BOTTOM_TEXT_SIZE = 12;//sp
    private static final int TIME_BAR_WIDTH = 4;
    private final static int DEFAULT_TEXT_COLOR = Color.parseColor("#ffffff");
    private final static int DEFAULT_TEXT_BG_COLOR = Color.parseColor("#7f000000");
    private final static int DEFAULT_BAR_COLOR = Color.parseColor("#ffffff");
    private final static int DEFAULT_BAR_SANS_COLOR = Color.parseColor("#66ffffff");

    private float mTextSizeTop;
    private float mTextSizeBottom;
    private int mTextColorTop;
    private int mTextColorBottom;
    private int mTextBackGroundColorTop;
    private float mTextBackGroundRoundSize;
    private int mBarColor;
    private int mTimeBarColor;
    private int mTimeBarBottomColor;
    private int mTotalSecond;
    private float mPointWidth;
    private float mLongAxis;
    private float mShortAxis;
    private float mBarSize;
    /**
     * Elapsed milliseconds, compared against mTotalSecond * 1000 to place the progress point.
     */
    private long mPastTime;
    /**
     * Margin on each side of the ruler, wide enough for half the time bubble so the bubble is not
     * cut off at either end.
     */
    private int mLeftAndRightSpacing;
    private Paint mPaint;
    private int mHeight;
    private int mWidth;
    /**
     * Horizontal pixels between consecutive ruler points.
     */
    private float mHSpacing;
    private Paint mProgressBarPaint;
    private ImproveCountdownTimer mTimer;
    /**
     * Cleared by the first start and set again only by reset, so further start calls do nothing
     * until reset.
     */
    private boolean canStart=true;
    private CountdownListener mCountdownListener;

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerView);
        if (typedArray != null) {
            mTotalSecond = typedArray.getInt(R.styleable.TimerView_second, DEFAULT_TIME);
            mTextSizeTop = typedArray.getDimension(R.styleable.TimerView_textSizeTop, sp2px(DEFAULT_TOP_TEXT_SIZE));
            mTextColorTop = typedArray.getColor(R.styleable.TimerView_textColorTop, DEFAULT_TEXT_COLOR);
            mTextBackGroundColorTop = typedArray.getColor(R.styleable.TimerView_textBackGroundColorTop, DEFAULT_TEXT_BG_COLOR);
            mTextBackGroundRoundSize = typedArray.getDimension(R.styleable.TimerView_textBackGroundRoundSize, dp2px(2));
            mTextColorBottom = typedArray.getColor(R.styleable.TimerView_textColorBottom, DEFAULT_BAR_SANS_COLOR);
            mTextSizeBottom = typedArray.getDimension(R.styleable.TimerView_textSizeBottom, sp2px(DEFAULT_BOTTOM_TEXT_SIZE));
            mBarColor = typedArray.getColor(R.styleable.TimerView_barColor, DEFAULT_BAR_COLOR);
            mTimeBarColor = typedArray.getColor(R.styleable.TimerView_timeBarColor, DEFAULT_BAR_COLOR);
            mTimeBarBottomColor = typedArray.getColor(R.styleable.TimerView_timeBarBottomColor, DEFAULT_BAR_SANS_COLOR);
            // The default point width is 4 raw pixels, not dp.
            mPointWidth = typedArray.getDimension(R.styleable.TimerView_pointWidth, 4);
            mLongAxis = typedArray.getDimension(R.styleable.TimerView_longAxis, dp2px(14));
            mShortAxis = typedArray.getDimension(R.styleable.TimerView_shortAxis, dp2px(8));
            mBarSize = typedArray.getDimension(R.styleable.TimerView_barSize, 0);
            typedArray.recycle();
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(mBarColor);
            mPaint.setStrokeWidth(mPointWidth);
            mPaint.setTextSize(mTextSizeBottom);

            // The progress line paint uses a fixed color and a 9-pixel stroke, not styled
            // attributes.
            mProgressBarPaint = new Paint();
            mProgressBarPaint.setAntiAlias(true);
            mProgressBarPaint.setColor(Color.parseColor("#444488"));
            mProgressBarPaint.setStrokeWidth(9);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthValue = MeasureSpec.getSize(widthMeasureSpec);
        mWidth = widthValue - getPaddingLeft() - getPaddingRight();
        // bottomHeight covers the 4 dp gap, a long tick and one line of text at mPaint's current
        // size; the size is switched to the top size further down for topHeight.
        int bottomHeight = (int) (dp2px(4) + mLongAxis + getTxtHeight());
        // Integer division: 300 seconds gives 50 intervals, and a total below 6 gives 0.
        int hPointCount = mTotalSecond / 6;
        int spaceWidth = (int) (mPaint.measureText("00’00”") + dp2px(8));
        // spaceWidth is the bubble width: the sample text width plus 8 dp.
        mLeftAndRightSpacing = spaceWidth / 2 + dp2px(8);
        mWidth -= mLeftAndRightSpacing * 2;
        mHSpacing = mWidth * 1.0f / hPointCount;
        mPaint.setTextSize(mTextSizeTop);
        int topHeight = getTxtHeight() + dp2px(4) + spaceWidth / 8 * 2;
        // onDraw centers the ruler vertically, so both halves get the larger of the two heights.
        mHeight = (int) (Math.max(bottomHeight, topHeight) * 2 + mPointWidth + dp2px(10));
        int heightValue = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthValue, heightValue);
    }

    private int measureHeight(int measureSpec) {
        int result;
        int finalHeight = mHeight + getPaddingTop() + getPaddingBottom();
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY and AT_MOST both clamp the wanted height to the spec size; UNSPECIFIED takes it
        // whole.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                result = Math.min(finalHeight, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = mHeight + getPaddingTop() + getPaddingBottom();
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The origin moves to the ruler's left end on the vertical center, and all later
        // coordinates are relative to it.
        canvas.translate(getPaddingLeft() + mLeftAndRightSpacing, getHeight() / 2);
        int hPointCount = mTotalSecond / 6;
        int spaceWidth;
        mPaint.setTypeface(Typeface.DEFAULT);
        mPaint.setTextSize(mTextSizeBottom);
        int spaceHeight;
        float textCenter = mPaint.measureText("00’") / 2;
        int space2dp = dp2px(2);
        // Inclusive loop: 50 intervals draw 51 points. Every 5th point gets a short tick and every
        // 10th a long tick labeled i / 10, so with one point per 6 seconds the labels count
        // minutes: 00’ at i = 0, 01’ at i = 10.
        for (int i = 0; i < hPointCount + 1; i++) {
            float next = i * mHSpacing;
            mPaint.setColor(mTimeBarColor);
            canvas.drawPoint(next, 0, mPaint);
            if (i % 5 == 0) {
                mPaint.setColor(mTimeBarBottomColor);
                if (i % 10 == 0) {
                    canvas.drawLine(next, space2dp, next, space2dp + mLongAxis, mPaint);
                    mPaint.setColor(mTextColorBottom);
                    // getDrawBottomTextBaseLine is the absolute font top, which puts the label's
                    // top at the tick's end.
                    canvas.drawText(String.format("%02d’", i / 10), next - textCenter, space2dp + mLongAxis + getDrawBottomTextBaseLine(), mPaint);
                } else {
                    canvas.drawLine(next, space2dp, next, space2dp + mShortAxis, mPaint);
                }
            }
        }
        // Example: 150000 ms of a 300 s total places the progress point at half of mWidth.
        float progressX = (mWidth * (mPastTime * 1.0f / (mTotalSecond * 1000)));
        mPaint.setTextSize(mTextSizeTop);
        spaceHeight = getTxtHeight() + dp2px(4);
        spaceWidth = (int) (mPaint.measureText("00’00”") + dp2px(8));
        float space = spaceWidth / 8;
        mPaint.setColor(mBarColor);
        mPaint.setAlpha(168);
        // Computed once, when no barSize attribute was given, as space plus 4 dp, and kept for
        // later draws.
        if (mBarSize == 0) {
            mBarSize = (space / 2 + space2dp) * 2;
        }

        mPaint.setAlpha(255);
        canvas.drawLine(0, 0, progressX, 0, mProgressBarPaint);
        // Lifts the origin above the progress line so the bubble's pointer sits clear of it.
        canvas.translate(0, -mBarSize / 2 - space2dp);
        mPaint.setColor(mTextBackGroundColorTop);
        Path path = new Path();
        // Downward triangle with its apex at the progress point and its base at -space - 2, 2
        // pixels above the rounded rectangle's bottom edge at -space, so the two overlap.
        path.moveTo(progressX, 0);
        path.lineTo(progressX + (space / 2), -space - 2);
        path.lineTo(progressX - (space / 2), -space - 2);
        path.close();
        canvas.drawPath(path, mPaint);
        RectF rectF = new RectF(progressX - spaceWidth / 2, -spaceHeight - space, progressX + spaceWidth / 2, -space);
        canvas.drawRoundRect(rectF, mTextBackGroundRoundSize, mTextBackGroundRoundSize, mPaint);
        mPaint.setTextSize(mTextSizeTop);
        mPaint.setColor(mTextColorTop);
        // moveX centers the sample string's width in the bubble; moveY lifts the baseline by half
        // the 4 dp slack plus the font descent, which centers the text vertically.
        float moveX = (spaceWidth - mPaint.measureText("00’00”")) / 2;
        float moveY = (spaceHeight - getTxtHeight()) / 2 + getDrawTopTextBaseLine();

        // Only whole seconds are shown: 125999 ms shows as 02′05″.
        canvas.drawText(formatTime((int) (mPastTime / 1000)), progressX - spaceWidth / 2 + moveX, -space - moveY, mPaint);

    }

    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    private int sp2px(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    /**
     * 125 seconds gives "02′05″", using the prime and double prime characters.
     */
    private String formatTime(int secondTime) {
        int min = secondTime / 60;
        int second = secondTime % 60;
        return String.format("%02d", min) + "\u2032" + String.format("%02d", second) + "\u2033";
    }

    //文字高度，包含间距
    public int getTxtHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) (fm.descent - fm.ascent);
    }

    //获取中间文字绘制基线    top text
    public int getDrawTopTextBaseLine() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) fm.descent;
    }

    //获取中间文字绘制基线 bottom text
    public int getDrawBottomTextBaseLine() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) Math.abs(fm.top);
    }

    public void updateTime(long pastTime) {
        mPastTime = pastTime;
        // Requests a redraw covering the 100-by-100-pixel area at the view's top left.
        invalidate(0, 0, 100, 100);
    }

    public void start() {
        // The total comes from mTotalSecond in milliseconds, with a 200 ms tick.
        start(mTotalSecond * 1000, 200);
    }

    public void start(int countDownInterval) {
        start(mTotalSecond * 1000, countDownInterval);
    }

    public void start(long millisInFuture, long countDownInterval) {
        if (canStart){
            canStart=false;
            // The timer's ticks update this view before the listener sees them; onFinish only
            // notifies the listener.
            mTimer = new ImproveCountdownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long pastTime, long interval) {
                    updateTime((int) pastTime);
                    if (null != mCountdownListener) {
                        mCountdownListener.onTick(pastTime, interval);
                    }
                }

                @Override
                public void onFinish() {
                    if (null != mCountdownListener) {
                        mCountdownListener.onFinish();
                    }
                }
            };
            mTimer.start();
        }

    }

    public void pause() {
        if (null != mTimer) {
            mTimer.pause();
        }
    }

    public void resume() {
        if (null != mTimer) {
            mTimer.resume();
        }
    }

    public void cancel() {
        if (null != mTimer) {
            mTimer.cancel();
        }
    }

    /**
     * Does nothing before the first start; otherwise it cancels, clears progress, redraws in full
     * and allows start again.
     */
    public void reset() {
        if (null != mTimer) {
            mTimer.cancel();
            canStart=true;
            mPastTime=0;
            invalidate();
        }
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void addCountdownListener(CountdownListener countdownListener) {
        mCountdownListener = countdownListener;
    }

    public interface CountdownListener {
        void onTick(long pastTime, long interval);
        void onFinish();
    }
}
