/*
 * Each call creates a new delegate and passes every argument and the listener through unchanged.
 * Nothing is kept between calls, and results reach the listener exactly as the delegate delivers
 * them.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * 登录页的 Model：手机号密码登录与 LoginDefineImp 相同，token 验证与 TokenValidateModelImp 相同，交给它们做。
 */
public class LoginModelImp implements LoginModel {

    @Override
    public void verifyLogin(int device, String cellphone, String password, OnLoadListener listener) {
        new LoginDefineImp().verifyLogin(device, cellphone, password, listener);
    }

    @Override
    public void tokenValidate(int device, String token, OnLoadListener listener) {
        new TokenValidateModelImp().tokenValidate(device, token, listener);
    }
}
