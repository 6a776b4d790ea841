package com.rennorex.doctor.widget.dialoglibrary.listener;

/**
 * 普通对话框的按钮点击事件回掉
 */

public abstract class DialogUIListener {
    //点击 negative 按钮回掉
    public abstract void onNegative();

    //点击 positive 按钮回掉
    public abstract void onPositive();

    //点击选择dialog的确认按钮后的回掉,有需要重写
    public void onGetChoose(boolean[] value) {

    }

    //点击带输入框的dialog 的确认按钮后的回掉,有需要可以重写
    public void onGetInput(CharSequence inputText, CharSequence inputTextReserve) {

    }

    //点击普通dialog三个按钮的中间按钮后的回掉,有需要可以重写
    public void onNeutral() {

    }

    //点击数字键盘取消按钮
    public void onCancel() {

    }


}
