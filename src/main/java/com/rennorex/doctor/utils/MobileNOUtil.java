/*
 * Validates mobile numbers and passwords by matching whole strings against precompiled patterns.
 */
package com.rennorex.doctor.utils;

import java.util.regex.Pattern;

/**
 * 手机号、密码格式校验
 */
public class MobileNOUtil {

    /** 国内手机号：11位，1开头，第二位3-9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 密码：6-15位，字母与数字组合（不能全是数字或全是字母） */
    private static final Pattern PASS = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$");

    public static boolean isMobileNO(String mobiles) {
        // Null returns false instead of throwing, and matches requires the whole string to fit the
        // pattern.
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    public static boolean isPass(String pass) {
        // For example, "abc123" passes, "123456" fails the digits-only lookahead, and "abc12" is
        // too short.
        return pass != null && PASS.matcher(pass).matches();
    }
}
