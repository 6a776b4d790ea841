/*
 * Declares password login and token validation; both return nothing and answer through the
 * supplied OnLoadListener.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface LoginModel {
    //登录
    void verifyLogin(int device, String cellphone, String password, OnLoadListener listener);
    //token验证
    void tokenValidate(int device, String token, OnLoadListener listener);
}
