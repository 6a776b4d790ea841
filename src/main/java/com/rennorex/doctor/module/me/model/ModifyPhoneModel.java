/*
 * loadSms requests an SMS with a voiceflag option and verifySms submits a verification code; both
 * answer through an OnLoadListener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface ModifyPhoneModel {
    public void loadSms(int device, String mobilephone, String token, int voiceflag, OnLoadListener smsOnLoadListener);
    public void verifySms(int device, String token, String mobilephone, String smstype, String verificationcode, OnLoadListener smsOnLoadListener);

}
