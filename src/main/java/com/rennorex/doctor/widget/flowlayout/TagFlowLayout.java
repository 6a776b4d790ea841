/*
 * FlowLayout whose children come from a TagAdapter. Clicks toggle a single selected tag through
 * View.setSelected and then notify the listener.
 */
package com.rennorex.doctor.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由TagAdapter生成标签；点击标签时单选该标签（再次点击取消选中，选中状态用View的selected表示），
 * 然后回调OnTagClickListener。重新设置Adapter会清空选中
 */
public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener mOnTagClickListener;
    /**
     * -1 means nothing is selected; otherwise the value is both the adapter position and the child
     * index.
     */
    private int mSelectedPosition = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Clearing the children and the selection together keeps child index equal to adapter
        // position, which doSelect relies on.
        mSelectedPosition = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so the listener sees the new
                    // selected state; its return value is ignored.
                    doSelect(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void doSelect(int position) {
        // Example: tapping 2 selects it and tapping 2 again clears it. With 2 selected, tapping 4
        // unselects 2 and selects 4.
        if (mSelectedPosition == position) {
            getChildAt(position).setSelected(false);
            mSelectedPosition = -1;
            return;
        }
        if (mSelectedPosition >= 0) {
            getChildAt(mSelectedPosition).setSelected(false);
        }
        getChildAt(position).setSelected(true);
        mSelectedPosition = position;
    }
}
