/*
 * Grid counterpart of FullLinearLayoutManager. Auto-measure is forced on and vertical scrolling
 * off, so the grid reports its full height and an outer container scrolls instead.
 */
package com.rennorex.doctor.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在ScrollView或列表条目里的网格用：按全部行测量出完整高度，自身不再纵向滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /** 自动测量：高度不受限时会排出全部行，RecyclerView取其总高度 */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
