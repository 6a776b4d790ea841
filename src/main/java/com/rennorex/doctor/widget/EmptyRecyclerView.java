/*
 * Keeps an empty placeholder view and the list mutually exclusive. An observer registered on the
 * current adapter re-runs checkIfEmpty on full changes, inserts and removes, and setAdapter and
 * setEmptyView each run it once directly. Until both an empty view and an adapter are set,
 * visibility is left alone.
 */
package com.rennorex.doctor.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可设置空布局的RecyclerView：监听Adapter的数据变化，没有条目时显示emptyView并隐藏列表，有条目时反之
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Range-changed and move events are not overridden, since they leave the item count unchanged.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered first, so its later changes stop toggling this view's
        // visibility.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    /** 设置空布局，立即按当前条目数切换一次 */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // When the list is empty, the RecyclerView itself goes GONE; the empty view does not
            // merely cover it.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
