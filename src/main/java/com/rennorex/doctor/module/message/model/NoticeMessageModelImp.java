/*
 * Implements NoticeMessageModel with DoctorApi calls over Retrofit and RxJava 1, and both methods
 * follow the same pattern. The request runs on Schedulers.io, the callbacks run on the Android
 * main thread, and the result is handed to OnLoadListener.onComplete. A network or parse error is
 * turned into ResultBaseEntity.failure of the expected entity class, so the listener is called on
 * error as well as on success. The class holds no fields.
 */
package com.rennorex.doctor.module.message.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.NoticeEntity;
import com.rennorex.doctor.bean.NoticeReadEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeMessageModelImp implements NoticeMessageModel {
    @Override
    public void loadNoticeMessage(int device, String token, String usertype, int page, int rows, final OnLoadListener listener) {
        // usertype, page and rows go unchanged to DoctorApi.getNoticeMessage. No bounds are
        // checked here, so a zero or negative page reaches the server as given.
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        DoctorApi api=retrofit.create(DoctorApi.class);
        Observable<NoticeEntity> entityObservable=api.getNoticeMessage(device,token,usertype,page,rows);
        entityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed load reaches the listener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        // Unlike DynamicMessageModelImp.loadDynamicMessage, no stack trace is
                        // printed, and the cause of the error is dropped.
                        listener.onComplete(ResultBaseEntity.failure(NoticeEntity.class));
                    }

                    @Override
                    public void onNext(NoticeEntity entity) {
                        listener.onComplete(entity);
                    }
                });

    }

    @Override
    public void getNoticeMessageRead(int device, String token, String usertype, int systemnoticeid, final OnLoadListener listener) {
        // Sends systemnoticeid to DoctorApi.getNoticeMessageRead. Its response type is
        // NoticeReadEntity, not the NoticeEntity of loadNoticeMessage, so a listener shared by
        // both calls has to check which type it received.
        Retrofit retrofit= RetrofitUtil.createRetrofit();
        DoctorApi api=retrofit.create(DoctorApi.class);
        Observable<NoticeReadEntity> entityObservable=api.getNoticeMessageRead(device,token,usertype,systemnoticeid);
        entityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeReadEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure entity is built for NoticeReadEntity so that its class
                        // matches what onNext would deliver.
                        listener.onComplete(ResultBaseEntity.failure(NoticeReadEntity.class));
                    }

                    @Override
                    public void onNext(NoticeReadEntity entity) {
                          listener.onComplete(entity);
                    }
                });
    }
}
