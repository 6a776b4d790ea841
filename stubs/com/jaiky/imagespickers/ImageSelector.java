/*
 * Stand-in for ImageSelector of the jaiky image picker (com.jaiky.imagespickers), which no
 * registry here serves. Own code: opens ImageSelectorActivity for a result with the given
 * config; the chosen paths come back as an ArrayList<String> under EXTRA_RESULT.
 */
package com.jaiky.imagespickers;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    public static void open(Activity activity, ImageConfig config) {
        ImageSelectorActivity.sConfig = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), config.getRequestCode());
    }
}
