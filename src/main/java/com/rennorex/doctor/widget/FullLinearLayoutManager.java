/*
 * LinearLayoutManager that lets RecyclerView auto-measure to its content and refuses vertical
 * scrolling, leaving vertical drags to an enclosing scroll container.
 */
package com.rennorex.doctor.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌在ScrollView里的列表用：按全部条目测量出完整高度，自身不再纵向滚动，由外层ScrollView滚动
 */
public class FullLinearLayoutManager extends LinearLayoutManager {

    public FullLinearLayoutManager(Context context) {
        super(context);
    }

    /** 自动测量：高度不受限（ScrollView内）时会排出全部条目，RecyclerView取其总高度 */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
