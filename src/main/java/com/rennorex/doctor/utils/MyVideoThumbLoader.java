/*
 * Shows a video frame for a path in an ImageView. On a cache hit the frame is set immediately. On
 * a miss an AsyncTask gets it through VideoThumbnailUtils off the main thread, caches it and sets
 * it when done. Each loader instance has its own cache.
 */
package com.rennorex.doctor.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * 后台取网络视频的首帧作为封面，按地址缓存在内存中
 */
public class MyVideoThumbLoader {

    private LruCache<String, Bitmap> lruCache;

    public MyVideoThumbLoader() {
        // The budget is a quarter of the maximum heap in bytes, to match sizeOf. A 256 MB heap
        // allows 64 MB of bitmaps.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 4);
        lruCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed in bytes, so eviction follows memory use rather than entry
                // count.
                return value.getByteCount();
            }
        };
    }

    public void showThumbByAsynctack(String path, ImageView imgView) {
        Bitmap bitmap = lruCache.get(path);
        if (bitmap != null) {
            imgView.setImageBitmap(bitmap);
        } else {
            // Two calls for the same path before the first task finishes both start a task.
            new ThumbAsyncTask(imgView, path).execute();
        }
    }

    private class ThumbAsyncTask extends AsyncTask<Void, Void, Bitmap> {
        private ImageView imgView;
        private String path;

        ThumbAsyncTask(ImageView imgView, String path) {
            this.imgView = imgView;
            this.path = path;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = VideoThumbnailUtils.getVideoThumbnail(path);
            if (bitmap != null) {
                // LruCache synchronizes its own methods, so putting from the background thread is
                // allowed.
                lruCache.put(path, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null frame leaves the ImageView as it was.
            if (bitmap != null) {
                imgView.setImageBitmap(bitmap);
            }
        }
    }
}
