/*
 * AppCompatEditText subclass that adds no behaviour. Its three constructors pass straight to the
 * superclass, and layout inflation uses the two-argument one.
 */
package com.rennorex.doctor.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 登录、注册、验证码和资料页统一使用的输入框，行为与AppCompatEditText相同
 */
public class HWEditText extends AppCompatEditText {

    public HWEditText(Context context) {
        super(context);
    }

    public HWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HWEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
