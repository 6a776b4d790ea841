/*
 * Declares a single call that requests an SMS code, answering through the listener.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface LoginRegistModel {
    //发送短信
    void sendSms(int device, String cellphone, int smstype, int voiceflag, OnLoadListener loadListener);
}
