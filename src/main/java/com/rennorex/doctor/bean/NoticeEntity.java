/*
 * Models the system notice reply as data.list; each entry carries string flags for read state and
 * for whether tapping it opens jumpurl.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 系统公告（Home/system_notice）的返回：data.list。
 */
public class NoticeEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            //秒
            private String inptime;
            //0未读
            private String ifread;
            //1可跳转
            private String isjump;
            private String pictureurl;
            private String jumpurl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Seconds, so "60" means 60000 ms for millisecond-based APIs.
             */
            public String getInptime() {
                return inptime;
            }

            /**
             * Returned as the raw string, so the unread check compares it with "0" as text.
             */
            public String getIfread() {
                return ifread;
            }

            public String getIsjump() {
                return isjump;
            }

            public String getPictureurl() {
                return pictureurl;
            }

            public String getJumpurl() {
                return jumpurl;
            }
        }
    }
}
