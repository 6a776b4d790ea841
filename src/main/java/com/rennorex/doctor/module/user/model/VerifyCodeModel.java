package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * 验证码接口层
 */

public interface VerifyCodeModel {
    //校验验证码
    void checkCode(int device, String cellphone, int smstype, String verificationcode, OnLoadListener loadListener);
    //发送短信
    void sendSms(int device, String cellphone, int smstype, int voiceflag, OnLoadListener loadListener);

}
