/*
 * Sends a request to ignore one questionnaire order, with a description text, and reports the
 * server reply to an OnLoadListener. The call runs on an IO thread and the listener is called on
 * the Android main thread. It receives either the returned IgnoreAnswerEntity or, on any error,
 * the entity built by ResultBaseEntity.failure.
 */
package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.IgnoreAnswerEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IgnoreAnswerModelImp implements IgnoreAnswerModel {
    @Override
    public void ignoreAnswer(int device, String token, String questionnaireorderid, String answerdesc, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi doctorApi = retrofit.create(DoctorApi.class);
        Observable<IgnoreAnswerEntity> observable = doctorApi.ignoreAnswer(device, token, questionnaireorderid, answerdesc);
        // The order of schedulers matters: without observeOn, the listener would run off the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IgnoreAnswerEntity>() {
                    @Override
                    public void onCompleted() {}

                    // A failed request reaches the listener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is neither logged nor passed on, so the listener only sees
                        // the failure entity.
                        onLoadListener.onComplete(ResultBaseEntity.failure(IgnoreAnswerEntity.class));
                    }

                    @Override
                    public void onNext(IgnoreAnswerEntity ignoreAnswerEntity) {
                        onLoadListener.onComplete(ignoreAnswerEntity);
                    }
                });
    }
}
