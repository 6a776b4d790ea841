/*
 * Loads the details of one questionnaire order through MeApi rather than DoctorApi and hands the
 * AnswerDetailsEntity to an OnLoadListener. The call runs on an IO thread and the listener runs on
 * the Android main thread. It receives either the server's entity or, on any error, the failure
 * entity that ResultBaseEntity builds for AnswerDetailsEntity.
 */
package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.AnswerDetailsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.MeApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaitAnswerDetailsDataModelImp implements WaitAnswerDetailsDataModel {
    @Override
    public void getWaitAnswerDetailsData(int device, String token, String questionnaireorderid, final OnLoadListener onLoadListener) {
        // A fresh Retrofit instance and MeApi proxy are created for each request instead of being
        // held in fields.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        MeApi meApi = retrofit.create(MeApi.class);
        Observable<AnswerDetailsEntity> observable = meApi. getWaitAnswerDetailsData( device,  token,  questionnaireorderid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerDetailsEntity>() {
                    @Override
                    public void onCompleted() {            }

                    // A failed request reaches the details listener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        // No logging happens on this path.
                        onLoadListener.onComplete(ResultBaseEntity.failure(AnswerDetailsEntity.class));
                    }

                    @Override
                    public void onNext(AnswerDetailsEntity answerDetailsEntity) {
                        onLoadListener.onComplete(answerDetailsEntity);
                    }
                });
    }
}
