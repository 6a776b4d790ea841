/*
 * Reads a frame or the duration of a video with MediaMetadataRetriever.
 */
package com.rennorex.doctor.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;

public class VideoThumbnailUtils {

    public static Bitmap getVideoThumbnail(String videoPath){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // This overload takes a URI plus request headers, and the empty map adds no headers.
            // An invalid source is caught and the method returns null. release sits in finally, so
            // the retriever is freed even when setDataSource throws.
            retriever.setDataSource(videoPath,new HashMap());
            bitmap=retriever.getFrameAtTime();
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }finally {
            try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    public static Bitmap getLocalVideoThumbnail(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // Local files use the single-argument overload. As above, an IllegalArgumentException
            // gives a null bitmap, and release still runs.
            media.setDataSource(path);// 本地视频的路径
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try { media.release(); } catch (IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }


    /**
     * 调用此方法获得视频时长，单位：秒
     */
    public static long getVideoTime(String currentOutputVideoPath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(currentOutputVideoPath);
        // The duration comes back as milliseconds in a String, or as null. A null or unparsable
        // value is caught and the method returns 0.
        String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 获取视频时长
        double timeDouble=0;
        try{
            timeDouble=Double.parseDouble(time)/1000;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Rounds to the nearest second. For example, "12500" becomes 12.5 and rounds up to 13.
        return Math.round(timeDouble);
    }
}
