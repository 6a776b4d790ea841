/*
 * Loads a user's avatar into an ImageView with Glide, falling back to a man, woman or neutral
 * default image chosen by the sex code.
 */
package com.rennorex.doctor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rennorex.doctor.R;

public class SetDefaultHeaderUtil {
    private static int manHeader = R.mipmap.man_default_header;
    private static int femaleHeader = R.mipmap.female_default_header;
    private static int commonHeader = R.mipmap.no_sex_default_header;


    //sexString 为null时候的默认头像


    public static void setDefaultHeader(Context context,String headerString, String sexString, ImageView view) {
        // A null sex code uses the neutral default. When a path is given, that default serves as
        // both the placeholder and the error image.
        if (sexString == null) {
            if (TextUtil.stringIsNotNull(headerString)) {
                GlideApp.with(context).load(Constant.preUrl+headerString).placeholder(commonHeader).error(commonHeader).into(view);
            } else {
                GlideApp.with(context).load( commonHeader).into(view);
            }
        } else {

            // Sex "1" picks the man image and "2" the woman image. Any other code loads nothing
            // and leaves the view's previous image. A non-empty path is appended to
            // Constant.preUrl, and the default is shown while loading and if loading fails.
            if (!TextUtils.isEmpty(headerString)) {
                if (sexString.equals("1")){
                    GlideApp.with(context).load( Constant.preUrl+headerString).placeholder(manHeader).error(manHeader).into(view);
                }else if (sexString.equals("2")) {
                    GlideApp.with(context).load( Constant.preUrl+headerString).placeholder(femaleHeader).error(femaleHeader).into(view);
                }

            } else {
                if (sexString.equals("1")) {
                    GlideApp.with(context).load(manHeader).into(view);
                } else if (sexString.equals("2")) {
                    GlideApp.with(context).load(femaleHeader).into(view);
                }
            }

        }

    }

}
