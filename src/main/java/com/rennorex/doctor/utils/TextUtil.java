/*
 * Blank-string checks: null, empty and whitespace-only strings all count as blank, including tabs
 * and newlines, which trim() strips.
 */
package com.rennorex.doctor.utils;

/**
 * 字符串判空
 */
public class TextUtil {

    /** null、空串或只有空格 */
    public static boolean stringIsNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean stringIsNotNull(String str) {
        return !stringIsNull(str);
    }
}
