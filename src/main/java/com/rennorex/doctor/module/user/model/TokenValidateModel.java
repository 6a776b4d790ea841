/*
 * Declares token validation and audit-result retrieval, each answering through an OnLoadListener
 * rather than a return value.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface TokenValidateModel {
    //token验证
    void tokenValidate(int device, String token, OnLoadListener listener);

    //获取审核结果（UserApi.getResult）
    void getResult(int device, String token, OnLoadListener listener);
}
