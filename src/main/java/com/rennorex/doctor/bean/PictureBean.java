/*
 * Holds one local file path, its only state, set through setPath.
 */
package com.rennorex.doctor.bean;

/**
 * 本地视频列表的一项：文件路径。
 */
public class PictureBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
