/*
 * Models the gift detail reply as data.list, one entry per gift received, with the sender, the
 * gift, its icon and when it was given.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 礼物明细（Expert/get_gift_detail）的返回：data.list。
 */
public class MyGiftDetailEntity extends ResultBaseEntity {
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
            //送礼人
            private String nickname;
            private String giftname;
            //秒
            private String gdtime;
            private String gifticon;

            public String getNickname() {
                return nickname;
            }

            public String getGiftname() {
                return giftname;
            }

            /**
             * Seconds, not milliseconds; multiply by 1000 for millisecond-based APIs.
             */
            public String getGdtime() {
                return gdtime;
            }

            public String getGifticon() {
                return gifticon;
            }
        }
    }
}
