/*
 * Picks one of 24 arrow frames for the pull-down refresh header from the current pull offset, so
 * repeated calls during a drag animate the arrow. The offset is compared against fixed integer
 * bands. The matching mipmap is loaded from the Context's resources and handed to
 * CustomHeader.setArrowDrawable. Nothing is stored between calls, so the header keeps whatever
 * drawable was set last.
 */
package com.rennorex.doctor.utils;

import android.content.Context;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.header.CustomHeader;

public class PullDownRefreshUtil {

    /**
     * Offsets from 11 to 86, and negative offsets, match no band, so the arrow is left unchanged.
     */
    public static void getPullDownRefreshOffset(CustomHeader header, int pullDownRefreshOffset, Context context){

        if (pullDownRefreshOffset>=0&&pullDownRefreshOffset<=10){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown1));
        }else if (pullDownRefreshOffset>=87&&pullDownRefreshOffset<88){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown1));
        }else if (pullDownRefreshOffset>=88&&pullDownRefreshOffset<89){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown2));
        }else if (pullDownRefreshOffset>=89&&pullDownRefreshOffset<90){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown3));
        }else if (pullDownRefreshOffset>=90&&pullDownRefreshOffset<91){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown4));
        }else if (pullDownRefreshOffset>=91&&pullDownRefreshOffset<92){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown5));
        }else if (pullDownRefreshOffset>=92&&pullDownRefreshOffset<93){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown6));
        }else if (pullDownRefreshOffset>=93&&pullDownRefreshOffset<94){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown7));
        }else if (pullDownRefreshOffset>=94&&pullDownRefreshOffset<95){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown8));
        }else if (pullDownRefreshOffset>=95&&pullDownRefreshOffset<96){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown9));
        }else if (pullDownRefreshOffset>=96&&pullDownRefreshOffset<97){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown10));
        }else if (pullDownRefreshOffset>=97&&pullDownRefreshOffset<98){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown11));
        }else if (pullDownRefreshOffset>=98&&pullDownRefreshOffset<99){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown12));
        }else if (pullDownRefreshOffset>=99&&pullDownRefreshOffset<100){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown13));
        }else if (pullDownRefreshOffset>=100&&pullDownRefreshOffset<102){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown14));
        }else if (pullDownRefreshOffset>=102&&pullDownRefreshOffset<104){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown15));
        }else if (pullDownRefreshOffset>=104&&pullDownRefreshOffset<106){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown16));
        }else if (pullDownRefreshOffset>=106&&pullDownRefreshOffset<108){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown17));
        }else if (pullDownRefreshOffset>=108&&pullDownRefreshOffset<110){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown18));
        }else if (pullDownRefreshOffset>=110&&pullDownRefreshOffset<112){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown19));
        }else if (pullDownRefreshOffset>=112&&pullDownRefreshOffset<114){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown20));
        }else if (pullDownRefreshOffset>=114&&pullDownRefreshOffset<116){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown21));
        }else if (pullDownRefreshOffset>=116&&pullDownRefreshOffset<118){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown22));
        }else if (pullDownRefreshOffset>=118&&pullDownRefreshOffset<120){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown23));
        }else if (pullDownRefreshOffset>=120){
            header.setArrowDrawable(context.getResources().getDrawable(R.mipmap.pulldown24));
        }


    }
}
