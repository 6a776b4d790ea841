/*
 * Submits name, hospital, department and the two title fields together with a token through
 * UserApi.personalData. It passes the LoginSendSmsEntity reply, or a failure built for that class,
 * to the listener. The request is built and started entirely inside submitPersonal, and the class
 * holds no state between calls.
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

public class PersonalInfoImp implements PersonalInfoModel {

    @Override
    public void submitPersonal(int device, String token, String name, String hospital, String department, String technicaltitles, String teachingjobtitle, final OnLoadListener onLoadListener) {
        // A new Retrofit client and UserApi proxy are made for this one request.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // No field is checked here, so blank values go straight to personalData in the order
        // given.
        Observable<LoginSendSmsEntity> observable = userApi.personalData(device, token, name, hospital, department, technicaltitles, teachingjobtitle);
        // Network work runs on IO and the listener runs on the main thread. A failed request
        // reaches onLoadListener as status "9".
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is discarded, so a network error and an unreadable reply
                        // both look the same to the listener.
                        onLoadListener.onComplete(ResultBaseEntity.failure(LoginSendSmsEntity.class));
                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        // Delivered as-is; any status inside the entity is for the listener to
                        // read.
                        onLoadListener.onComplete(loginSendSmsEntity);
                    }
                });
    }

}
