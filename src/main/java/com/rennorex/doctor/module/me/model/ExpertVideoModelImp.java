/*
 * Loads one page of expert videos through ExpertApi and delivers the ExpertVideoEntity to an
 * OnLoadListener; device, token, page, rows and videotype are passed straight through. The request
 * runs on the IO scheduler while the listener runs on the Android main thread. Errors are printed
 * and turned into a failure entity, so the listener hears back on both paths.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ExpertVideoEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.ExpertApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpertVideoModelImp implements ExpertVideoModel {
    @Override
    public void getExpertVideo(int devices, String token, int page, int rows, int videotype, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        ExpertApi api = retrofit.create(ExpertApi.class);

        Observable<ExpertVideoEntity> observable =

                api.getExpertVideo(devices,token,page,rows,videotype);
        // subscribeOn moves the network call off the caller's thread, and observeOn returns onNext
        // and onError to the main thread so the listener may update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExpertVideoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onLoadListener.onComplete(ResultBaseEntity.failure(ExpertVideoEntity.class));
                    }

                    @Override
                    public void onNext(ExpertVideoEntity expertVideoEntity) {
                        onLoadListener.onComplete(expertVideoEntity);
                    }
                });
    }
}
