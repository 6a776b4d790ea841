/*
 * Wraps CommonApi's sendSms and verifySms calls for the phone-change flow. Each method builds the
 * API, subscribes on the IO scheduler and delivers on the Android main thread. The listener is
 * handed either the server entity or a ResultBaseEntity failure for that entity class. The two
 * methods share no state, so nothing here enforces that a code is requested before it is verified;
 * that order is left to the caller.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SendSmsEntity;
import com.rennorex.doctor.bean.VerifySmsEntity;
import com.rennorex.doctor.netapi.CommonApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPhoneModelImp implements ModifyPhoneModel {
    @Override
    public void loadSms(int device, String mobilephone, String token, int voiceflag, final OnLoadListener smsOnLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        CommonApi api = retrofit.create(CommonApi.class);
        Observable<SendSmsEntity> observable =

                api.sendSms(device, mobilephone, token, voiceflag);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        smsOnLoadListener.onComplete(ResultBaseEntity.failure(SendSmsEntity.class));
                    }

                    @Override
                    public void onNext(SendSmsEntity smsEntity) {
                        smsOnLoadListener.onComplete(smsEntity);
                    }
                });
    }

    @Override
    public void verifySms(int device, String token, String cellphone, String smstype, String verificationcode, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        CommonApi api = retrofit.create(CommonApi.class);
        Observable<VerifySmsEntity> observable =

                api.verifySms(device, token, cellphone, smstype, verificationcode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VerifySmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors yield a VerifySmsEntity failure, so the caller must inspect the
                        // entity rather than expect a separate error callback.
                        onLoadListener.onComplete(ResultBaseEntity.failure(VerifySmsEntity.class));
                    }

                    @Override
                    public void onNext(VerifySmsEntity verifySmsEntity) {
                        onLoadListener.onComplete(verifySmsEntity);
                    }
                });

    }
}
