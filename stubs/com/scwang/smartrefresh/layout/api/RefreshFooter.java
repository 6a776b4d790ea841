/*
 * Stand-in for RefreshFooter of SmartRefreshLayout (com.scwang.smartrefresh), which no registry
 * here serves. Own code: a View child of SmartRefreshLayout implementing this is used as the
 * load-more footer and is told about each step of a load.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {

    /** 正在上拉，offset 为上拉距离（px），footerHeight 为松开即加载的距离 */
    void onPulling(int offset, int footerHeight);

    /** 开始加载更多 */
    void onLoadmoreStart();

    /** 加载更多结束 */
    void onLoadmoreFinish();

    /** true: 没有更多数据 */
    void setLoadmoreFinished(boolean finished);
}
