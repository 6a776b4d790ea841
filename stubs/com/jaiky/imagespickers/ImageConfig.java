/*
 * Stand-in for ImageConfig of the jaiky image picker (com.jaiky.imagespickers), which no registry
 * here serves. Own code: the picker settings, made with its Builder.
 */
package com.jaiky.imagespickers;

import android.graphics.Color;

public class ImageConfig {

    private final ImageLoader imageLoader;
    private final boolean mutiSelect;
    private final int maxSize;
    private final boolean showCamera;
    private final String filePath;
    private final int requestCode;
    private final int steepToolBarColor;
    private final int titleBgColor;
    private final int titleTextColor;
    private final int titleSubmitTextColor;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
        showCamera = builder.showCamera;
        filePath = builder.filePath;
        requestCode = builder.requestCode;
        steepToolBarColor = builder.steepToolBarColor;
        titleBgColor = builder.titleBgColor;
        titleTextColor = builder.titleTextColor;
        titleSubmitTextColor = builder.titleSubmitTextColor;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isMutiSelect() {
        return mutiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** 拍照图片存放目录，相对外部存储根目录 */
    public String getFilePath() {
        return filePath;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getSteepToolBarColor() {
        return steepToolBarColor;
    }

    public int getTitleBgColor() {
        return titleBgColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getTitleSubmitTextColor() {
        return titleSubmitTextColor;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private boolean mutiSelect;
        private int maxSize = 9;
        private boolean showCamera;
        private String filePath = "/temp";
        private int requestCode;
        private int steepToolBarColor = Color.BLACK;
        private int titleBgColor = Color.BLACK;
        private int titleTextColor = Color.WHITE;
        private int titleSubmitTextColor = Color.WHITE;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        /** 状态栏颜色 */
        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        /** 多选 */
        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int size) {
            maxSize = size;
            return this;
        }

        public Builder filePath(String path) {
            filePath = path;
            return this;
        }

        /** 列表第一项为拍照 */
        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        public Builder requestCode(int code) {
            requestCode = code;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
