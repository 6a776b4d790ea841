/*
 * Checks MobileNOUtil.isMobileNO and isPass at their edges. For numbers this covers the first and
 * second digits, the exact length and non-digit characters; for passwords it covers the mix of
 * letters and digits and the length.
 */
package com.rennorex.doctor.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 手机号与密码格式
 */
@RunWith(RobolectricTestRunner.class)
public class MobileNOUtilTest {

    @Test
    public void mobileStartsWith13To19() {
        assertTrue(MobileNOUtil.isMobileNO("13800138000"));
        assertTrue(MobileNOUtil.isMobileNO("19912345678"));
        // A second digit of 2 is refused, as is a first digit other than 1.
        assertFalse(MobileNOUtil.isMobileNO("12800138000"));
        assertFalse(MobileNOUtil.isMobileNO("23800138000"));
    }

    @Test
    public void mobileHasExactly11Digits() {
        assertFalse(MobileNOUtil.isMobileNO("1380013800"));
        assertFalse(MobileNOUtil.isMobileNO("138001380001"));
        // Eleven characters that include a letter fail, just like the wrong lengths.
        assertFalse(MobileNOUtil.isMobileNO("1380013800a"));
    }

    @Test
    public void passMixesLettersAndDigits() {
        assertTrue(MobileNOUtil.isPass("abc123"));
        assertFalse(MobileNOUtil.isPass("123456"));
        assertFalse(MobileNOUtil.isPass("abcdef"));
        // The underscore is refused even though letters and digits are both present.
        assertFalse(MobileNOUtil.isPass("abc12_"));
    }

    @Test
    public void passHas6To15Characters() {
        // Five, fifteen and sixteen characters mark the edges of the 6 to 15 range.
        assertFalse(MobileNOUtil.isPass("ab123"));
        assertTrue(MobileNOUtil.isPass("abcdefghij12345"));
        assertFalse(MobileNOUtil.isPass("abcdefghij123456"));
    }
}
