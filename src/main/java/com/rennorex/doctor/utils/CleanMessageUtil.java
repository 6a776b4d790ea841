/*
 * Measures and empties the app's internal cache directory, plus the external one when external
 * storage is mounted. Both operations walk the directory trees recursively. getFolderSize adds up
 * file lengths, and deleteDir removes children depth first. getFormatSize turns the byte total
 * into text with a unit.
 */
package com.rennorex.doctor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存大小与清除（内部cache目录和外部cache目录）
 */
public class CleanMessageUtil {

    /** 缓存总大小，如 "0KB"、"1.2MB" */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // External storage is counted only when mounted, which is the same condition under which
        // clearAllCache deletes it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** 删除目录里的内容，目录本身保留 */
    private static void deleteDir(File dir) {
        // A null or non-directory argument returns at once, which lets the loop below call this on
        // every child, files included.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before it is deleted, because File.delete fails on a non-empty
            // directory.
            deleteDir(child);
            child.delete();
        }
    }

    /**
     * Returns 0 for a null or missing path and the length for a plain file. An unreadable
     * directory, where listFiles gives null, adds 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 字节数格式化，不足1KB记为 "0KB"，最多保留两位小数 */
    private static String getFormatSize(double size) {
        // For example, 1536000 bytes is 1500 KB, which is at least 1024, so it becomes 1.46484375
        // MB and rounds to "1.46MB". 1024 bytes gives "1KB", because the trailing zeros of 1.00
        // are stripped.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // The unit index stops at TB, so larger values stay in TB instead of running past the
        // array.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Going through Double.toString rounds the decimal text of the value, not its binary
        // expansion.
        BigDecimal result = new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP);
        return result.stripTrailingZeros().toPlainString() + units[unit];
    }
}
