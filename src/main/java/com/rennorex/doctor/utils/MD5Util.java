/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes each of the 16 digest bytes as two hex
 * characters.
 */
package com.rennorex.doctor.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要，返回32位小写十六进制
 */
public class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String MD5(String s) {
        try {
            // A null s throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            char[] str = new char[digest.length * 2];
            int k = 0;
            for (byte b : digest) {
                // The byte widens with its sign, and the mask keeps only the high nibble. For
                // example, byte 0xAB (-85) gives 0xA here and 0xB below, producing "ab".
                str[k++] = HEX[b >>> 4 & 0xf];
                str[k++] = HEX[b & 0xf];
            }
            return new String(str);
        } catch (NoSuchAlgorithmException e) {
            // 每个Java平台都必须提供MD5
            throw new IllegalStateException(e);
        }
    }
}
