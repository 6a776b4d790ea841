/*
 * An ImageLoader for the image picker that loads each path with Glide, center-cropped into the
 * given ImageView.
 */
package com.rennorex.doctor.widget.photopicker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageLoader;

/**
 * 图片选择器用 Glide 加载列表中的图片
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
