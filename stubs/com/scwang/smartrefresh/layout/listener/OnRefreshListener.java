/*
 * Stand-in for OnRefreshListener of SmartRefreshLayout (com.scwang.smartrefresh), which no
 * registry here serves. Own code: called when a refresh starts (pull-down released or autoRefresh()).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
