/*
 * Models the QR card reply, where data.info holds the doctor's name, avatar, QR code and workplace
 * strings for one card.
 */
package com.rennorex.doctor.bean;

/**
 * 我的二维码名片（Expert/qrcode）的返回：data.info。
 */
public class QrcodeEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        /**
         * All values are strings passed through unchanged, and each is null when missing.
         */
        public static class InfoBean {
            private String expertname;
            private String headimg;
            private String qrcode;
            private String technicaltitles;
            private String thehospital;
            private String thedepartment;

            public String getExpertname() {
                return expertname;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getTechnicaltitles() {
                return technicaltitles;
            }

            public String getThehospital() {
                return thehospital;
            }

            public String getThedepartment() {
                return thedepartment;
            }
        }
    }
}
