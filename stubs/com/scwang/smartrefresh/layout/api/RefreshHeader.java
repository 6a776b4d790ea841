/*
 * Stand-in for RefreshHeader of SmartRefreshLayout (com.scwang.smartrefresh), which no registry
 * here serves. Own code: a View child of SmartRefreshLayout implementing this is used as the
 * pull-down header and is told about each step of a refresh.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {

    /** 正在下拉，offset 为下拉距离（px），headerHeight 为松开即刷新的距离 */
    void onPulling(int offset, int headerHeight);

    /** 开始刷新 */
    void onRefreshStart();

    /** 刷新结束 */
    void onRefreshFinish();
}
