/*
 * Declares sending and verifying an SMS code, with results delivered to the OnLoadListener
 * argument; smstype is an int when sending but a String when verifying.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface IReg1Model {
    //发送短信
    void loadSms(int device, String cellphone, int smstype, int voiceflag, OnLoadListener smsOnLoadListener);
    //校验短信
    void verifySms(int device, String cellphone, String smstype, String smscode, OnLoadListener smsOnLoadListener);
}
