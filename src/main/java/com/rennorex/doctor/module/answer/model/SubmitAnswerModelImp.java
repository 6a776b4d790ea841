/*
 * Submits an answer for one order and passes the SubmitAnswerEntity reply to an OnLoadListener. It
 * sends the video path, description text and video duration to the server. The request runs on an
 * IO thread and the listener is called on the Android main thread. It receives the reply or, after
 * any error, the failure entity from ResultBaseEntity.
 */
package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SubmitAnswerEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitAnswerModelImp implements SubmitAnswerModel {
    @Override
    public void submitAnswer(int device, String token, String orderid, String videopath, String answershenhedesc, int videoduration, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi doctorApi = retrofit.create(DoctorApi.class);
        // videopath is passed as a plain string; this method reads no file itself.
        Observable<SubmitAnswerEntity> observable = doctorApi.submitAnswer(device, token, orderid, videopath, answershenhedesc, videoduration);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitAnswerEntity>() {
                    @Override
                    public void onCompleted() {}

                    // A failed submit reaches the listener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        // The error cause is dropped, so the listener only learns that the submit
                        // failed.
                        onLoadListener.onComplete(ResultBaseEntity.failure(SubmitAnswerEntity.class));
                    }

                    @Override
                    public void onNext(SubmitAnswerEntity submitAnswerEntity) {
                        onLoadListener.onComplete(submitAnswerEntity);
                    }
                });
    }
}
