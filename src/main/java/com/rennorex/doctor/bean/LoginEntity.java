/*
 * Carries the login reply, with the app token and the IM credentials under data.
 */
package com.rennorex.doctor.bean;

import java.io.Serializable;

/**
 * 登录（User/login）的返回：data.token 和云信账号 data.im_info.accid/token。
 * 整个对象会被 FileLocalCache 序列化保存，所以嵌套类也可序列化。
 */
public class LoginEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Fixed at 1 so cached copies still deserialize after compatible changes to the class;
         * changing it makes earlier saved copies unreadable.
         */
        private static final long serialVersionUID = 1L;

        private String token;
        private ImInfoBean im_info;

        public String getToken() {
            return token;
        }

        public ImInfoBean getIm_info() {
            return im_info;
        }

        public static class ImInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String accid;
            /**
             * A different value from DataBean.token: this is the IM account's token, not the app
             * login token.
             */
            private String token;

            public String getAccid() {
                return accid;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
