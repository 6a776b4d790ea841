/*
 * Formats a month count as a Chinese years-and-months string.
 */
package com.rennorex.doctor.utils;

public class MonthUtils {

    public static String getYear(int month) {
        String temp = "0";
        if (month >= 0) {
            if (month< 12) {
                temp = month + "个月";
            } else {
                int year = month / 12;
                int yushu = month % 12;
                // For example, 26 gives 2年2个月 and 24 gives 2年. Negative input returns "0".
                temp = yushu == 0 ? year + "年" : year + "年" + yushu + "个月";
            }
        }
        return temp;
    }

}
