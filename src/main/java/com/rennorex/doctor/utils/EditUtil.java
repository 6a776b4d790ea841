/*
 * Sets an EditText's hint with its own text size and moves the cursor to the end.
 */
package com.rennorex.doctor.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * 输入框工具
 */
public class EditUtil {

    /**
     * 设置提示文字及其字号（sp），提示字号可与输入文字不同
     */
    public static void setHintSize(EditText editText, String hint, int size) {
        SpannableString ss = new SpannableString(hint);
        // The true flag makes the size density-independent pixels. The span covers the whole hint,
        // so the typed text keeps the view's own size.
        ss.setSpan(new AbsoluteSizeSpan(size, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(ss);
    }

    /** 光标移到文字末尾 */
    public static void setSelectionEnd(EditText editText) {
        // The cursor moves past the last character, and empty text puts it at 0.
        editText.setSelection(editText.getText().length());
    }
}
