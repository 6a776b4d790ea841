/*
 * Thin wrappers over SimpleDateFormat in the default time zone. Every public method ends in
 * formatDate(long, String).
 */
package com.rennorex.doctor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化，参数都是毫秒时间戳
 */
public class DateUtils {

    /**
     * 毫秒时间戳按pattern格式化，如 "yyyy/MM/dd HH:mm"
     */
    public static String formatDate(long time, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(time));
    }

    /**
     * 字符串形式的毫秒时间戳，按原值解析后格式化（不乘1000）
     */
    public static String formatDate(String time, String pattern) {
        // parseLong throws NumberFormatException for null, empty or non-numeric text.
        return formatDate(Long.parseLong(time), pattern);
    }

    /**
     * 毫秒时间戳转成日期 "yyyy/MM/dd"
     */
    public static String getDay(long time) {
        return formatDate(time, "yyyy/MM/dd");
    }
}
