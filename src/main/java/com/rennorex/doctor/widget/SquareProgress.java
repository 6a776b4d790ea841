/*
 * Draws a rectangular progress outline. onSizeChanged builds a closed border path inset by half
 * the stroke width, starting at the top-left and running clockwise. onDraw strokes that path as
 * the track, then strokes the first progress-percent of its length as the bar. setCurProgress
 * clamps the value to 0–100 and triggers a redraw.
 */
package com.rennorex.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 方形进度条：沿控件四边画进度，从左上角开始顺时针，进度0-100
 */
public class SquareProgress extends View {
    private static final int MAX_PROGRESS = 100;
    private final static int DEFAULT_TRACK_COLOR = Color.parseColor("#66ffffff");
    private final static int DEFAULT_BAR_COLOR = Color.parseColor("#2E9BF0");

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBorderPath = new Path();
    private final Path mProgressPath = new Path();
    private final PathMeasure mPathMeasure = new PathMeasure();
    /**
     * Stays within 0 to 100, because setCurProgress is the only writer and it clamps.
     */
    private int mCurProgress = 0;

    public SquareProgress(Context context) {
        this(context, null);
    }

    public SquareProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp converted to pixels. Both paints share this width, so onSizeChanged can inset by
        // either one.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setColor(DEFAULT_TRACK_COLOR);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(strokeWidth);
        mBarPaint.setColor(DEFAULT_BAR_COLOR);
    }

    /** 设置当前进度（0-100），超出范围按边界处理 */
    public void setCurProgress(int progress) {
        mCurProgress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 线宽的一半向内收，保证四边完整可见
        float half = mBarPaint.getStrokeWidth() / 2;
        mBorderPath.reset();
        mBorderPath.moveTo(half, half);
        mBorderPath.lineTo(w - half, half);
        mBorderPath.lineTo(w - half, h - half);
        mBorderPath.lineTo(half, h - half);
        mBorderPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mBorderPath, mTrackPaint);
        // At progress 0 only the track is drawn.
        if (mCurProgress > 0) {
            mPathMeasure.setPath(mBorderPath, true);
            float length = mPathMeasure.getLength();
            mProgressPath.reset();
            // Example: for that 288x188 rectangle the perimeter is 952, so progress 25 takes 238
            // and ends on the top edge at x = 244.
            mPathMeasure.getSegment(0, length * mCurProgress / MAX_PROGRESS, mProgressPath, true);
            canvas.drawPath(mProgressPath, mBarPaint);
        }
    }
}
