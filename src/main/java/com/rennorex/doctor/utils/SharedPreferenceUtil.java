/*
 * Stores and reads values in one private preferences file. The typed put or get is chosen by the
 * runtime class of the value or the default. Reading back needs a default of the same type the
 * value was stored with.
 */
package com.rennorex.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存简单数据（token、证件图片地址等）
 */
public class SharedPreferenceUtil {

    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    /**
     * 按value的类型保存数据
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Types other than the five listed, such as Double, are stored as String.valueOf text. A
        // null object is stored as the string "null".
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        // apply updates memory at once and writes to disk in the background, so later reads see
        // the value immediately.
        editor.apply();
    }

    /**
     * 按默认值的类型读取数据，没有保存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // If the stored type differs from the default's, for example a value saved as Integer read
        // with a String default, SharedPreferences throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default or an unsupported type returns null even when a value is stored, so a
        // Double saved as text can only be read with a String default.
        return null;
    }
}
