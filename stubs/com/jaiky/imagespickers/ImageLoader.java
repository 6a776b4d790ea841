/*
 * Stand-in for ImageLoader of the jaiky image picker (com.jaiky.imagespickers), which no registry
 * here serves. Own code: the app supplies it to show each image in the picker's list.
 */
package com.jaiky.imagespickers;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
