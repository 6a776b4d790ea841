/*
 * Base of every response type here. status and msg have getters only, so other classes cannot
 * change them. failure() builds an instance of any subclass reflectively and writes both fields
 * directly.
 */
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

    /**
     * 请求没有得到可用的回答（断网、超时、服务器出错、回答读不出）时交给回调的返回对象：status "9"，
     * msg 为提示文字，其余字段为空。
     */
    public static <T extends ResultBaseEntity> T failure(Class<T> type) {
        try {
            // The type needs an accessible no-argument constructor. If it is missing, or the class
            // is abstract, the reflective error is rethrown as IllegalStateException.
            T entity = type.newInstance();
            ((ResultBaseEntity) entity).status = "9";
            ((ResultBaseEntity) entity).msg = "网络连接异常";
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
