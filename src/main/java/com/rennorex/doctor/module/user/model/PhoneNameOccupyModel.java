/*
 * Declares a check of whether a phone or ID value is already taken, and saving a phone number with
 * a token; both answer through the listener.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * 我是专家_手机/身份证占用
 */
public interface PhoneNameOccupyModel {
   void getPhoneNameOccupy(int device, int fieldflag, String fieldvalue, OnLoadListener onLoadListener);
    //保存专家手机号码接口
    void saveExpPhone(int device,String token,String cellphone, OnLoadListener loadListener);
}
