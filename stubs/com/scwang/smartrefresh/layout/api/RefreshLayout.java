/*
 * Stand-in for RefreshLayout of SmartRefreshLayout (com.scwang.smartrefresh), which no registry
 * here serves. Own code written from this app's callers: the layout handed to the refresh and
 * load-more listeners.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** 结束刷新，收起头部 */
    void finishRefresh();

    /** 结束加载更多，收起尾部 */
    void finishLoadmore();

    /** true: 没有更多数据，不再触发加载更多 */
    void setLoadmoreFinished(boolean finished);
}
