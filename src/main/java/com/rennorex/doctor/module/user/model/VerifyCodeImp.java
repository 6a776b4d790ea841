/*
 * Checks an SMS verification code and requests a new SMS, both through UserApi. Each reports a
 * LoginSendSmsEntity, or a failure built for that class, to the listener on the main thread. Each
 * method makes its own Retrofit client and keeps no state, and the sendSms request matches
 * LoginRegistImp.sendSms.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyCodeImp implements VerifyCodeModel {
    @Override
    public void checkCode(int device, String cellphone, int smstype, String verificationcode, final OnLoadListener loadListener) {
        // Fresh client for this check; checkCode and sendSms share nothing.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // smstype is an int here, as in sendSms, and the code is sent as entered, with no trimming
        // or length check.
        Observable<LoginSendSmsEntity> observable = userApi.checkCode(device,  cellphone,  smstype,  verificationcode);
        // The request runs on IO and loadListener runs on the main thread. A failure reaches
        // loadListener as status "9".
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is not logged; the listener gets only the failure entity.
                        loadListener.onComplete(ResultBaseEntity.failure(LoginSendSmsEntity.class));
                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        // The reply is delivered as-is; whether the code matched must be read from
                        // the entity.
                        loadListener.onComplete(loginSendSmsEntity);
                    }
                });
    }


    @Override
    public void sendSms(int device, String cellphone, int smstype, int voiceflag, final OnLoadListener loadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // smstype and voiceflag are forwarded unchanged; no values are checked here.
        Observable<LoginSendSmsEntity> observable = userApi.getPhoneSms(device, cellphone, smstype, voiceflag);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in checkCode, the cause is dropped and only the failure entity
                        // reaches the listener.
                        loadListener.onComplete(ResultBaseEntity.failure(LoginSendSmsEntity.class));
                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        loadListener.onComplete(loginSendSmsEntity);
                    }
                });
    }
}
