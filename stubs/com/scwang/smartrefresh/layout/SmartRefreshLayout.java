/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves.
 * Own code written from this app's callers: a FrameLayout whose RefreshHeader child sits above
 * and whose RefreshFooter child sits below the content. Pulling the content down past the header
 * height refreshes, pulling it up past the footer height (or scrolling a RecyclerView content to
 * its end) loads more; autoRefresh() and autoLoadmore() do the same from code.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;//内容（头部、尾部以外的第一个子 View）
    private View mScrollTarget;//内容里可滚动的 View，用来判断是否到顶/到底
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mLoadmoreFinished;
    private int mState = STATE_NONE;

    private final int mTouchSlop;
    private float mDownY;
    private int mDragging;//1 下拉，-1 上拉，0 未拖动
    private int mOffset;//>0 露出头部，<0 露出尾部

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        mScrollTarget = findRecyclerView(mContent);
        if (mScrollTarget instanceof RecyclerView) {
            // 列表滚到底部时自动加载更多
            ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadmore();
                    }
                }
            });
        } else {
            mScrollTarget = mContent;
        }
    }

    private View findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 头部放在内容上方、尾部放在内容下方，拖动时整体平移露出来
        if (mHeader != null) {
            View header = (View) mHeader;
            header.layout(header.getLeft(), -header.getMeasuredHeight(), header.getRight(), 0);
        }
        if (mFooter != null) {
            View footer = (View) mFooter;
            int height = bottom - top;
            footer.layout(footer.getLeft(), height, footer.getRight(), height + footer.getMeasuredHeight());
        }
    }

    /**
     * Header, content and footer jump straight to the new offset, with no animation. So
     * autoRefresh, autoLoadmore, finishRefresh and finishLoadmore open or close the header or
     * footer at once, where SmartRefreshLayout animates these moves.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private int headerHeight() {
        return mHeader == null ? 0 : ((View) mHeader).getHeight();
    }

    private int footerHeight() {
        return mFooter == null ? 0 : ((View) mFooter).getHeight();
    }

    private boolean canContentScroll(int direction) {
        return mScrollTarget != null && mScrollTarget.canScrollVertically(direction);
    }

    private boolean startDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragging == 0 && mState == STATE_NONE) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mEnableRefresh && mHeader != null && !canContentScroll(-1)) {
                mDragging = 1;
            } else if (dy < -mTouchSlop && mEnableLoadmore && mFooter != null && !canContentScroll(1)) {
                mDragging = -1;
            }
        }
        return mDragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        startDrag(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // 拖动距离减半，作为阻尼
                int offset = (int) ((ev.getY() - mDownY) / 2);
                if (mDragging > 0) {
                    offset = Math.max(0, offset);
                    moveTo(offset);
                    mHeader.onPulling(offset, headerHeight());
                } else if (mDragging < 0) {
                    offset = Math.min(0, offset);
                    moveTo(offset);
                    mFooter.onPulling(-offset, footerHeight());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging > 0 && mOffset >= headerHeight()) {
                    startRefresh();
                } else if (mDragging < 0 && -mOffset >= footerHeight() && !mLoadmoreFinished) {
                    startLoadmore();
                } else if (mDragging != 0) {
                    moveTo(0);
                }
                mDragging = 0;
                break;
        }
        return true;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        moveTo(headerHeight());
        if (mHeader != null) {
            mHeader.onRefreshStart();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mState = STATE_LOADING;
        moveTo(-footerHeight());
        if (mFooter != null) {
            mFooter.onLoadmoreStart();
        }
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    /** 直接进入刷新状态并回调刷新监听（已在刷新/加载中或禁止刷新时不做任何事） */
    public void autoRefresh() {
        // The refresh listener is called in the same call, with the header already fully open.
        // SmartRefreshLayout animates the header open before it starts the refresh.
        if (mState == STATE_NONE && mEnableRefresh) {
            startRefresh();
        }
    }

    /** 直接进入加载更多状态并回调加载监听（已在刷新/加载中、禁止加载或已无更多数据时不做任何事） */
    public void autoLoadmore() {
        if (mState == STATE_NONE && mEnableLoadmore && !mLoadmoreFinished) {
            startLoadmore();
        }
    }

    @Override
    public void finishRefresh() {
        // The header closes at once here. SmartRefreshLayout animates it closed.
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            if (mHeader != null) {
                mHeader.onRefreshFinish();
            }
            moveTo(0);
        }
    }

    @Override
    public void finishLoadmore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            if (mFooter != null) {
                mFooter.onLoadmoreFinish();
            }
            moveTo(0);
        }
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        if (mFooter != null) {
            mFooter.setLoadmoreFinished(finished);
        }
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }
}
