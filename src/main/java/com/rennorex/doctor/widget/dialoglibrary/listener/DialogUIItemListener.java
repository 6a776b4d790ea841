/*
 * Callback for bottom-sheet dialogs: item clicks required, bottom-button click optional.
 */
package com.rennorex.doctor.widget.dialoglibrary.listener;

/**
 * 底部弹出对话框item点击事件回掉
 */
public abstract class DialogUIItemListener {
    public abstract void onItemClick(CharSequence text, int position);

    public void onBottomBtnClick() {
    }
}
