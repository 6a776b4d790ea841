/*
 * Stand-in for SlidingTabLayout of FlycoTabLayout (com.flyco.tablayout), which no registry here
 * serves. Own code written from this app's callers: one tab per page of a ViewPager, titled with
 * the adapter's page titles; tapping a tab shows its page, the selected tab is coloured and
 * underlined, and showMsg puts a number badge on a tab.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds one equal-width tab per ViewPager page in a plain LinearLayout, unlike the library's
 * SlidingTabLayout, which extends HorizontalScrollView so its tabs can scroll. Tapping a tab sets
 * the pager's page. onPageSelected recolours the titles, and dispatchDraw draws the underline
 * beneath the child at mCurrentTab. showMsg shows or hides the badge that each tab holds as its
 * second child.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int TEXT_SELECT_COLOR = Color.parseColor("#1E88E5");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#5F5F5F");
    private static final int MSG_BG_COLOR = Color.parseColor("#F44336");

    private ViewPager mViewPager;
    private int mCurrentTab;
    private final float mDensity;
    private final Paint mIndicatorPaint = new Paint();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mDensity = getResources().getDisplayMetrics().density;
        mIndicatorPaint.setColor(TEXT_SELECT_COLOR);
    }

    /** 按 ViewPager 适配器的页面标题生成标签，需在 ViewPager 设置好适配器之后调用 */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        mCurrentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    private void addTab(final int position, CharSequence title) {
        RelativeLayout tab = new RelativeLayout(getContext());

        TextView titleView = new TextView(getContext());
        titleView.setId(View.generateViewId());
        titleView.setText(title);
        titleView.setTextSize(15);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tab.addView(titleView, titleParams);

        // 未读数角标，显示在标题右上方
        TextView msgView = new TextView(getContext());
        msgView.setTextSize(10);
        msgView.setTextColor(Color.WHITE);
        msgView.setGravity(Gravity.CENTER);
        msgView.setMinWidth((int) (16 * mDensity));
        msgView.setPadding((int) (4 * mDensity), 0, (int) (4 * mDensity), 0);
        GradientDrawable msgBg = new GradientDrawable();
        msgBg.setColor(MSG_BG_COLOR);
        msgBg.setCornerRadius(8 * mDensity);
        msgView.setBackground(msgBg);
        msgView.setVisibility(GONE);
        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (16 * mDensity));
        msgParams.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
        msgParams.topMargin = (int) (4 * mDensity);
        tab.addView(msgView, msgParams);

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(position);
            }
        };
        tab.setOnClickListener(clickListener);
        titleView.setOnClickListener(clickListener);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView titleView = (TextView) ((RelativeLayout) getChildAt(i)).getChildAt(0);
            titleView.setTextColor(i == mCurrentTab ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
        invalidate();
    }

    /** 在 position 位置的标签上显示数字角标，num 不大于 0 时隐藏角标 */
    public void showMsg(int position, int num) {
        TextView msgView = (TextView) ((RelativeLayout) getChildAt(position)).getChildAt(1);
        if (num > 0) {
            msgView.setText(String.valueOf(num));
            msgView.setVisibility(VISIBLE);
        } else {
            msgView.setVisibility(GONE);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 选中标签下方的指示线
        View tab = getChildAt(mCurrentTab);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - 2 * mDensity, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    /**
     * Empty in this stub, so the underline jumps only when a page is selected, rather than
     * following the swipe as it does in the library's version.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
