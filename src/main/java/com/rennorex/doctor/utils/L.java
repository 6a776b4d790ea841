/*
 * Wraps android.util.Log behind one IS_DEBUG switch and logs msg.toString(), either under the
 * fixed --Main-- tag or under a tag the caller gives.
 */
package com.rennorex.doctor.utils;

import android.util.Log;

public class L {
    /**
     * Not final, but nothing in this class changes it, so every call below logs.
     */
    private static boolean IS_DEBUG = true;
    private static final String KEY="--Main--";

    public static void i(Object msg) {
        // msg.toString() runs only when IS_DEBUG is true, and in that case a null msg throws
        // NullPointerException.
        if (IS_DEBUG) Log.i(KEY, msg.toString());
    }

    public static void e(Object msg) {
        if (IS_DEBUG) Log.e(KEY, msg.toString());
    }

    public static void d(Object msg) {
        if (IS_DEBUG) Log.d(KEY, msg.toString());
    }

    public static void w(Object msg) {
        if (IS_DEBUG) Log.w(KEY, msg.toString());
    }

    public static void w(Object msg, Throwable e) {
        if (IS_DEBUG) Log.w(KEY, msg.toString(), e);
    }

    public static void i(String tag, Object msg) {
        if (IS_DEBUG)Log.i(tag, msg.toString());
    }

    public static void d(String tag, Object msg) {
        if (IS_DEBUG)Log.d(tag, msg.toString());
    }

    public static void e(String tag, Object msg) {
        if (IS_DEBUG)Log.e(tag, msg.toString());
    }

    public static void v(String tag, Object msg) {
        if (IS_DEBUG)Log.v(tag, msg.toString());
    }
}
