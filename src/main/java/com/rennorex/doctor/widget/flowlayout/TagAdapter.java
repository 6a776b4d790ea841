/*
 * Holds a data list by reference and turns each item into a view through getView. TagFlowLayout
 * reads the count and calls getView only in setAdapter, so later list changes need setAdapter
 * again.
 */
package com.rennorex.doctor.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout的数据适配器：每个数据项由getView生成一个标签View
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
