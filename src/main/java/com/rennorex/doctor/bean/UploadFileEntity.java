/*
 * Adds a nested data object holding the uploaded file's path as a string. Both levels have getters
 * only.
 */
package com.rennorex.doctor.bean;

/**
 * 文件上传的返回：data.path 为服务器上的相对路径。
 */
public class UploadFileEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
