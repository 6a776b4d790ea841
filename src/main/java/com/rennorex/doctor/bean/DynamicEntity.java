/*
 * Models the dynamic-message reply, where data.dylist is a list of entries; every value, including
 * the time and the read flag, arrives as a string.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 动态消息（Home/dynamic）的返回：data.dylist。
 */
public class DynamicEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DylistBean> dylist;

        public List<DylistBean> getDylist() {
            return dylist;
        }

        public static class DylistBean {
            private String id;
            //内容
            private String summary;
            //秒
            private String inptime;
            //0未读
            private String isread;
            //图片
            private String assoc;

            public String getId() {
                return id;
            }

            public String getSummary() {
                return summary;
            }

            /**
             * Seconds, so multiply by 1000 before passing it to millisecond-based APIs; "60"
             * becomes 60000 ms.
             */
            public String getInptime() {
                return inptime;
            }

            /**
             * Compare with "0" as a string to detect an unread entry.
             */
            public String getIsread() {
                return isread;
            }

            public String getAssoc() {
                return assoc;
            }
        }
    }
}
