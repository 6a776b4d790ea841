/*
 * Models the received-gift summary: data.allNum is an int total, while each list entry gives one
 * gift's unit price and received count as strings.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 收到的礼物（Expert/exp_gift）的返回：data.allNum 和 data.list。
 */
public class MyGiftEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        //礼物总数
        private int allNum;
        private List<ListBean> list;

        public int getAllNum() {
            return allNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String giftid;
            private String giftname;
            //单价（暖币）
            private String giftamount;
            //收到的个数
            private String givenums;
            private String gifticon;

            public String getGiftid() {
                return giftid;
            }

            public String getGiftname() {
                return giftname;
            }

            public String getGiftamount() {
                // Price and count are both strings, so a per-gift total needs both parsed first;
                // "10" and "3" give 30.
                return giftamount;
            }

            public String getGivenums() {
                return givenums;
            }

            public String getGifticon() {
                return gifticon;
            }
        }
    }
}
