package com.rennorex.doctor.bean;

import java.io.Serializable;

/**
 * 所有接口返回的公共部分：status "6" 成功、"9" 失败（另有 "0" 未登录、"5" 账户冻结等），
 * msg 为服务器给出的提示文字。
 */
public class ResultBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
