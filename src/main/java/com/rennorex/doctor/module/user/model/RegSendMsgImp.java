/*
 * Implements IReg1Model for sending and verifying an SMS code. loadSms creates a Retrofit instance
 * and a UserApi proxy on each call, and verifySms has an empty body and returns at once.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

public class RegSendMsgImp implements IReg1Model {

    @Override
    public void loadSms(int device, String cellphone, int smstype, int voiceflag,  OnLoadListener smsOnLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        retrofit.create(UserApi.class);
    }

    @Override
    public void verifySms(int device, String cellphone, String smstype, String smscode, OnLoadListener smsOnLoadListener) {
    }


}
