/*
 * Holds the audit reply as flat strings under data for the audit result screen; type picks the
 * outcome, and reviewstatus names the failing item when the certification fails.
 */
package com.rennorex.doctor.bean;

/**
 * 审核结果（doctor/getResult）的返回：data 里是审核结果界面（AuditResultActivity）读的各项。
 */
public class AuditResultEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String, so codes such as type "5" or reviewstatus "2" must be compared as
     * strings, and a field missing from the reply stays null.
     */
    public static class DataBean {
        //5 审核通过，3 认证不通过，1/4 资料不通过，空为审核中
        private String type;
        //认证里不通过的项：2 身份证，3 执业证，4 个人照片
        private String reviewstatus;
        //已通过的身份证、执业证、个人照片
        private String sfz;
        private String cer;
        private String person;
        private String idnumber;
        private String zuoji;
        private String name;
        private String hospital;
        private String department;
        private String title;
        private String jobtitle;
        //身份证、执业证、个人照片不通过的原因
        private String failemsg;
        private String ysz;
        private String grxx;

        /**
         * Returns the raw code; the mapping from code to outcome is the one noted on the field.
         */
        public String getType() {
            return type;
        }

        public String getReviewstatus() {
            return reviewstatus;
        }

        public String getSfz() {
            return sfz;
        }

        public String getCer() {
            return cer;
        }

        public String getPerson() {
            return person;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public String getZuoji() {
            return zuoji;
        }

        public String getName() {
            return name;
        }

        public String getHospital() {
            return hospital;
        }

        public String getDepartment() {
            return department;
        }

        public String getTitle() {
            return title;
        }

        public String getJobtitle() {
            return jobtitle;
        }

        public String getFailemsg() {
            return failemsg;
        }

        public String getYsz() {
            return ysz;
        }

        public String getGrxx() {
            return grxx;
        }
    }
}
