package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * Contract for the change-phone request. There is no return value; the reply arrives only through
 * the listener.
 */
public interface ApplyToChangeCellphoneModel {
    /**
     * 检测节目手机号是否可更改
     *
     * @param device       设备类型
     * @param token
     * @param mobilephone       手机号
     * @param smstype       验证码类型
     * @param verificationcode  验证码
     */
    public void changePhone(int device, String token, String mobilephone, String smstype, String verificationcode, OnLoadListener onLoadlistener);

}
