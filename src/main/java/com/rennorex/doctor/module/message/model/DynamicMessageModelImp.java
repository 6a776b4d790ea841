/*
 * Implements DynamicMessageModel by issuing DoctorApi requests through Retrofit and RxJava 1. Each
 * method obtains a Retrofit from RetrofitUtil.createRetrofit, runs the request on Schedulers.io
 * and observes it on the Android main thread, so the listener runs on the UI thread. Success and
 * failure both reach the caller only through OnLoadListener.onComplete. On an error, a
 * ResultBaseEntity.failure of the expected class is passed in place of a response. The class holds
 * no fields, so calls share no state.
 */
package com.rennorex.doctor.module.message.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.DynamicEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynamicMessageModelImp implements DynamicMessageModel {
    @Override
    public void loadDynamicMessage(int device, String token, int page, int rows, final OnLoadListener listener) {
        // retrofit.create builds the DoctorApi proxy on every call, and this class caches nothing
        // between requests.
        Retrofit retrofit= RetrofitUtil.createRetrofit();
        DoctorApi api=retrofit.create(DoctorApi.class);
        Observable<DynamicEntity> entityObservable=api.getDynamicMessage(device,token,page,rows);
        // The request only starts at subscribe, because RxJava 1 observables are cold. subscribeOn
        // moves the network work to the io scheduler, and observeOn moves the callbacks below onto
        // the main thread, where the listener may touch views directly.
        entityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DynamicEntity>() {
                    // Left empty, because the single response has already gone to the listener
                    // from onNext. The listener is called from onNext or onError, never from here.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only method in this class that prints the stack trace. The
                        // failure DynamicEntity is then handed on, so the caller receives an
                        // object of the type it expects instead of an exception.
                        e.printStackTrace();
                        listener.onComplete(ResultBaseEntity.failure(DynamicEntity.class));
                    }

                    @Override
                    public void onNext(DynamicEntity entity) {
                          listener.onComplete(entity);
                    }
                });
    }

    @Override
    public void deleteDynamic(int device, String token, int userdynamicid, final OnLoadListener listener) {
        // Same pipeline as loadDynamicMessage, but the response is a bare ResultBaseEntity, and
        // userdynamicid selects the dynamic to delete.
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        DoctorApi api=retrofit.create(DoctorApi.class);
        Observable<ResultBaseEntity> baseEntityObservable = api.deleteDynamic(device, token,userdynamicid);
        baseEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request reaches the listener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        // Unlike loadDynamicMessage, the Throwable is discarded without logging,
                        // and only the failure entity tells the caller.
                        listener.onComplete(ResultBaseEntity.failure(ResultBaseEntity.class));
                    }

                    @Override
                    public void onNext(ResultBaseEntity resultBaseEntity) {
                         listener.onComplete(resultBaseEntity);
                    }
                });
    }

    @Override
    public void dynamicAcknowledge(int device, String token, int userdynamicid, final OnLoadListener listener) {
        // Identical in shape to deleteDynamic, with only the DoctorApi endpoint differing. A
        // caller that reuses one listener for both cannot tell the results apart by type.
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        DoctorApi api=retrofit.create(DoctorApi.class);
        Observable<ResultBaseEntity> baseEntityObservable = api.dynamicAcknowledge(device, token,userdynamicid);
        baseEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is swallowed without logging, and the listener receives a
                        // failure ResultBaseEntity.
                        listener.onComplete(ResultBaseEntity.failure(ResultBaseEntity.class));
                    }

                    @Override
                    public void onNext(ResultBaseEntity resultBaseEntity) {
                        listener.onComplete(resultBaseEntity);
                    }
                });
    }


}
