/*
 * Two view callbacks: one gets a LoginSendSmsEntity from a password check, the other a LoginEntity
 * from login.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;

/**
 * 用户登录的view接口
 */
public interface LoginDefineView {
    void checkPassword(LoginSendSmsEntity result);
    void showLogin(LoginEntity result);
}
