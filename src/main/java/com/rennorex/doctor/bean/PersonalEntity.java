/*
 * Models the doctor profile reply as data.tbUser, a flat set of string fields for identity,
 * contact details, workplace, titles, certificate image addresses and a follower count.
 */
package com.rennorex.doctor.bean;

/**
 * 医生个人信息（Personal/info）的返回：data.tbUser。
 */
public class PersonalEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TbUserBean tbUser;

        public TbUserBean getTbUser() {
            return tbUser;
        }

        /**
         * Every field is a String, even numeric ones such as the follower count and birthday, and
         * is null when the reply leaves it out.
         */
        public static class TbUserBean {
            //真实姓名
            private String expertname;
            //姓名拼音
            private String simplename;
            //1男 其他女
            private String sex;
            private String headimg;
            private String cellphone;
            //秒
            private String birthday;
            private String address;
            private String email;
            //身份证号
            private String idnumber;
            //医师资格证号
            private String yscertificationid;
            private String thehospital;
            private String thedepartment;
            //职称
            private String technicaltitles;
            //教学职称
            private String teachingjobtitle;
            //关注数
            private String attentioncount;
            //身份证正面
            private String idurl;
            //身份证反面
            private String idurlf;
            //医师资格证
            private String zigeurl;
            //职称证书
            private String technicalurl;

            public String getExpertname() {
                return expertname;
            }

            public String getSimplename() {
                return simplename;
            }

            /**
             * Going by the field note, any value other than "1", including null or empty, counts
             * as female.
             */
            public String getSex() {
                return sex;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getCellphone() {
                return cellphone;
            }

            /**
             * Seconds; "86400" is one day after the epoch, so multiply by 1000 for
             * millisecond-based APIs.
             */
            public String getBirthday() {
                return birthday;
            }

            public String getAddress() {
                return address;
            }

            public String getEmail() {
                return email;
            }

            public String getIdnumber() {
                return idnumber;
            }

            public String getYscertificationid() {
                return yscertificationid;
            }

            public String getThehospital() {
                return thehospital;
            }

            public String getThedepartment() {
                return thedepartment;
            }

            public String getTechnicaltitles() {
                return technicaltitles;
            }

            public String getTeachingjobtitle() {
                return teachingjobtitle;
            }

            /**
             * A string, so it must be parsed before any arithmetic, and it is null if absent.
             */
            public String getAttentioncount() {
                return attentioncount;
            }

            public String getIdurl() {
                return idurl;
            }

            public String getIdurlf() {
                return idurlf;
            }

            public String getZigeurl() {
                return zigeurl;
            }

            public String getTechnicalurl() {
                return technicalurl;
            }
        }
    }
}
