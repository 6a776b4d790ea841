/*
 * Toggles the light-status-bar flag on an activity's decor view, so status bar icons and text draw
 * dark or light; below Android 6.0 it does nothing.
 */
package com.rennorex.doctor.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏图标和文字的深浅
 */
public class StatusBarUtil {

    /**
     * @param dark true 深色图标文字（用于浅色状态栏），false 浅色图标文字
     */
    public static void darkMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Reading the current flags first keeps any other system UI flags that are already
            // set.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
