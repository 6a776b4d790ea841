/*
 * Fetches one page of waiting questions through DoctorApi and passes the reply to the caller's
 * OnLoadListener. The listener runs on the Android main thread, with the parsed AnswerEntity on
 * success or with the result of ResultBaseEntity.failure for AnswerEntity on error.
 */
package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 等待问答的界面，类似于“我”中的接口调用
 */
public class AnswerModelImp implements AnswerModel{

    public void getAnswer(int device, String token, int page, int rows, String wentistatus, final OnLoadListener onLoadListener){
        // Retrofit and the API proxy are obtained afresh for every call rather than held in
        // fields.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi doctorApi = retrofit.create(DoctorApi.class);
        Observable<AnswerEntity> observable = doctorApi.waitAnswer(device, token, page, rows, wentistatus);
        // subscribeOn moves the network call off the main thread, and observeOn must stay before
        // subscribe so both callbacks run on the main thread, where views may be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerEntity>() {
                    @Override
                    public void onCompleted() {}

                    // A failed request is printed and reaches the listener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onLoadListener.onComplete(ResultBaseEntity.failure(AnswerEntity.class));
                    }

                    @Override
                    public void onNext(AnswerEntity answerEntity) {
                        onLoadListener.onComplete(answerEntity);
                    }
                });
    }
}
