package com.rennorex.doctor.widget.dialoglibrary.listener;

/**
 * <p>描述：自定义对话框的item点击事件回掉</p>
 * <p>
 * 1、当你在做列表时，当item够多需要再弹框展示的时候 \n
 * 2、使用recyclerview的adapter的点击回掉又能区分ViewHolder的不同\n
 * 3、又使用dialog的回掉的样子不够灵活，所以使用这个方式来回掉\n
 * 4、弹框列表时，本弹框一般不关掉，需要每次返回一个position给使用的人，子类继承时需要在回掉中直接self().dismiss()\n
 */
public interface OnItemClickListener {
    /**
     * position is the index of the clicked item in the dialog's list.
     */
    void onItemClick(int position);
}
