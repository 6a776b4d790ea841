/*
 * Models the income and expense log as data.list, each entry with a description and a time in
 * seconds.
 */
package com.rennorex.doctor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收支明细（Expert/currency_log）的返回：data.list。
 */
public class QianBaoDescEntity extends ResultBaseEntity {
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
            //明细说明，接口字段是 msg，改名以免和外层 msg 混淆
            @SerializedName("msg")
            private String msgX;
            //秒
            private String inptime;

            /**
             * The getter keeps the Java name, and parsing is unaffected as long as the
             * SerializedName annotation stays on the field.
             */
            public String getMsgX() {
                return msgX;
            }

            public String getInptime() {
                return inptime;
            }
        }
    }
}
