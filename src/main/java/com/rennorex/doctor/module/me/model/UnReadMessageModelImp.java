/*
 * Fetches the unread-message entity for a device, token and user type over Retrofit and reports it
 * through an OnLoadListener. The request runs asynchronously and the method returns at once. The
 * listener then receives either the server entity or the failure entity built for
 * UnReadMessageEntity.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.UnReadMessageEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnReadMessageModelImp implements UnReadMessageModel {
    @Override
    public void loadUnReadMessage(int device, String token, String usertype, final OnLoadListener loadListener) {
        // A new Retrofit and DoctorApi proxy are built on every call, and nothing is cached
        // between calls in this class.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi doctorApi = retrofit.create(DoctorApi.class);
        Observable<UnReadMessageEntity> observable = doctorApi.getUnReadMessage(device,token,usertype);
        // subscribeOn(io) keeps the network call off the caller's thread. observeOn(mainThread)
        // delivers onNext and onError on the Android main thread, so listeners may update views
        // directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UnReadMessageEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not rethrown; the caller learns of them only through
                        // ResultBaseEntity.failure for UnReadMessageEntity.
                        loadListener.onComplete(ResultBaseEntity.failure(UnReadMessageEntity.class));
                    }

                    @Override
                    public void onNext(UnReadMessageEntity unReadMessageEntity) {
                        loadListener.onComplete(unReadMessageEntity);
                    }
                });
    }
}
