/*
 * Carries a single string, the question's video address, through a plain getter and setter.
 */
package com.rennorex.doctor.bean;

/**
 * 问题详情里的提问视频地址。
 */
public class QuestionTiWen {
    private String tiwenurl;

    public String getTiwenurl() {
        return tiwenurl;
    }

    public void setTiwenurl(String tiwenurl) {
        this.tiwenurl = tiwenurl;
    }
}
