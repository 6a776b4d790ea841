/*
 * Response model for the paged question list: data.wentidata holds a total count and the rows,
 * each row one question order with its status, amount, deadline and asker details. Everything is
 * read through getters except haveNet, a local flag the list sets for itself.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 待回答/已回答列表（doctor/questionnaireByPage）：data.wentidata.total 和 rows。
 */
public class AnswerEntity extends ResultBaseEntity {
    /**
     * Stays null unless the response fills it, so callers check it before going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WentidataBean wentidata;

        public WentidataBean getWentidata() {
            return wentidata;
        }

        public static class WentidataBean {
            //总条数
            private int total;
            private List<RowsBean> rows;

            public int getTotal() {
                return total;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                //订单id
                private String orderid;
                //大于0为追问，值为原问题
                private String parentid;
                //4待回答 5待审核 6审核不通过 7已回答
                private String orderstatus;
                //金额（暖币）
                private String amount;
                //截止回答时间
                private String jiezhitime;
                //回答时间
                private String answertime;
                //提问内容
                private String tiwendesc;
                private String headportrait;
                private String sex;
                private String nickname;
                //本地标记：列表顶部的无网络提示行，不来自接口
                private transient boolean haveNet;

                public String getOrderid() {
                    return orderid;
                }

                public String getParentid() {
                    return parentid;
                }

                public String getOrderstatus() {
                    return orderstatus;
                }

                public String getAmount() {
                    return amount;
                }

                public String getJiezhitime() {
                    return jiezhitime;
                }

                public String getAnswertime() {
                    return answertime;
                }

                public String getTiwendesc() {
                    return tiwendesc;
                }

                public String getHeadportrait() {
                    return headportrait;
                }

                public String getSex() {
                    return sex;
                }

                public String getNickname() {
                    return nickname;
                }

                public boolean isHaveNet() {
                    return haveNet;
                }

                /**
                 * This setter is the only way the flag becomes true.
                 */
                public void setHaveNet(boolean haveNet) {
                    this.haveNet = haveNet;
                }
            }
        }
    }
}
