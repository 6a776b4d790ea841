/*
 * Sends the phone-change request through ChangePhoneApi, using the device, token, number, SMS type
 * and verification code, and reports the reply to an OnLoadListener. changePhone returns at once
 * because the call runs on the RxJava IO scheduler. The listener is then invoked on the Android
 * main thread, either with the ApplyToChangeCellPhoneEntity or with a failure entity.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ApplyToChangeCellPhoneEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.ChangePhoneApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyToChangeCellphoneModelImp implements ApplyToChangeCellphoneModel {
    @Override
    public void changePhone(int device, String token, String mobilephone, String smstype, String verificationcode, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        ChangePhoneApi api = retrofit.create(ChangePhoneApi.class);
        Observable<ApplyToChangeCellPhoneEntity> observable =

                api.changePhone(device, token, mobilephone, smstype, verificationcode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApplyToChangeCellPhoneEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the observable reports becomes ResultBaseEntity.failure for
                        // ApplyToChangeCellPhoneEntity, so the listener is called on failure as
                        // well as on success.
                        onLoadListener.onComplete(ResultBaseEntity.failure(ApplyToChangeCellPhoneEntity.class));
                    }

                    @Override
                    public void onNext(ApplyToChangeCellPhoneEntity applyToChangeCellPhoneEntity) {
                        onLoadListener.onComplete(applyToChangeCellPhoneEntity);
                    }
                });
    }
}
