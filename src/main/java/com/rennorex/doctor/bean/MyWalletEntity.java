/*
 * Wraps the wallet reply, which carries one field, data.date, as a string of seconds.
 */
package com.rennorex.doctor.bean;

/**
 * 我的钱包（Expert/wallet）的返回：data.date（秒）。
 */
public class MyWalletEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String date;

        public String getDate() {
            return date;
        }
    }
}
