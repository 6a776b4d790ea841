/*
 * Adds a nested data object with one page URL string to the common status and msg. Both levels
 * have getters only.
 */
package com.rennorex.doctor.bean;

/**
 * 静态页面地址（common/staticPage）的返回：data.pageurl。
 */
public class StaticPageEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pageurl;

        public String getPageurl() {
            return pageurl;
        }
    }
}
