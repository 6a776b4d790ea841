package com.rennorex.doctor.widget.dialoglibrary.listener;

/**
 * 时间选择器对话框保存或点击完成后的回掉监听
 */
public abstract class DialogUIDateTimeSaveListener {
    //保存后的回掉
    public abstract void onSaveSelectedDate(int tag, String selectTime);

    //点击标题的回掉,有需要可以重写
    public void onTitleClick() {

    }

}
