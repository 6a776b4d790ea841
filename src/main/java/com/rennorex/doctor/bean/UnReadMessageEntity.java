/*
 * Adds a nested data object whose num is a String, not a number, so callers must parse it before
 * counting or comparing.
 */
package com.rennorex.doctor.bean;

/**
 * 未读消息数（Home/getUnReadNum）的返回：data.num 为未读的公告和动态数，首页消息标签显示它。
 */
public class UnReadMessageEntity extends ResultBaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String num;

        public String getNum() {
            return num;
        }
    }
}
