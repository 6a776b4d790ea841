/*
 * Starts activities through Intents and keeps two static lists of open activities. One list holds
 * every activity passed to addActivity, and the other holds the subset passed to
 * addVideoActivityToList. removeActivity drops an activity from both lists. The finish methods
 * walk a copy of the main list, so finish callbacks that call removeActivity do not change the
 * list being iterated.
 */
package com.rennorex.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面跳转与界面栈管理
 */
public class ActivityUtil {

    /** 所有打开的界面，BaseActivity创建时加入、销毁时移除 */
    private static final List<Activity> activityList = new ArrayList<>();
    /** 录制、上传视频这一流程中打开的界面 */
    private static final List<Activity> videoActivityList = new ArrayList<>();

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * The value is stored as a String extra under key, so the receiver reads it with
     * getStringExtra(key).
     */
    public static void startActivity(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * The whole bundle becomes a single extra under key, so the receiver needs
     * getBundleExtra(key), not the intent's top-level extras.
     */
    public static void startActivity(Context context, Class<?> cls, String key, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, bundle);
        context.startActivity(intent);
    }

    /**
     * There is no duplicate check here, so adding the same activity twice leaves two entries, and
     * one removeActivity call drops only the first.
     */
    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
        videoActivityList.remove(activity);
    }

    public static void addVideoActivityToList(Activity activity) {
        // Duplicates are skipped, so each activity appears at most once in the video list.
        if (!videoActivityList.contains(activity)) {
            videoActivityList.add(activity);
        }
    }

    /** 关闭指定类的所有界面 */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityList)) {
            // The class must match exactly, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** 关闭所有界面 */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Both lists are emptied right away, without waiting for each activity's removeActivity
        // call.
        activityList.clear();
        videoActivityList.clear();
    }
}
