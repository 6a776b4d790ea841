/*
 * A single callback that hands the LoginSendSmsEntity result of sending an SMS to the view.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.LoginSendSmsEntity;

/**
 * 用户登录发送短信的View接口
 */
public interface LoginRegisteView {
    void sendSms(LoginSendSmsEntity result);
}
