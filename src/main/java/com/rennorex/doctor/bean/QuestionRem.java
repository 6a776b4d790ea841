/*
 * Holds one question's text and its list of picture strings as plain fields; the setter keeps the
 * given list itself, not a copy.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 问题详情里的提问内容和图片。
 */
public class QuestionRem {
    private String remark;
    private List<String> piclist;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPiclist() {
        return piclist;
    }

    public void setPiclist(List<String> piclist) {
        this.piclist = piclist;
    }
}
