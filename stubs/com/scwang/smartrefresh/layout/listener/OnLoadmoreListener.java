/*
 * Stand-in for OnLoadmoreListener of SmartRefreshLayout (com.scwang.smartrefresh), which no
 * registry here serves. Own code: called when a load-more starts (pull-up released, content
 * scrolled to its end, or autoLoadmore()).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
