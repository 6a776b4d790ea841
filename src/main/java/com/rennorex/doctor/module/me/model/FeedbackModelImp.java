/*
 * Posts feedback content and a filepaths string through MeApi and returns the FeedBackEntity to an
 * OnLoadListener. feedback returns at once; the request runs on the IO scheduler and the listener
 * is called on the Android main thread.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.FeedBackEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.MeApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackModelImp implements FeedbackModel {
    @Override
    public void feedback(String devices, String token, String contents, String filepaths, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        MeApi meApi = retrofit.create(MeApi.class);
        Observable<FeedBackEntity> observable =
                meApi.feedback(devices, token, contents, filepaths);
        observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<FeedBackEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is not logged; the listener only gets the failure entity
                            // for FeedBackEntity.
                            onLoadListener.onComplete(ResultBaseEntity.failure(FeedBackEntity.class));
                        }

                        @Override
                        public void onNext(FeedBackEntity feedBackEntity) {
                            onLoadListener.onComplete(feedBackEntity);
                        }
                    });
    }
}
