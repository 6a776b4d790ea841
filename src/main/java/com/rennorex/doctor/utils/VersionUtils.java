/*
 * Reads the installed package's versionName through PackageManager with no flags. A missing
 * package and a null versionName both give an empty string, so callers never receive null.
 */
package com.rennorex.doctor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class VersionUtils {

    /** 当前安装的版本名（versionName），读取失败返回 "" */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
