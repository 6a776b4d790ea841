/*
 * Fetches gift data through DoctorApi in two forms: a summary as MyGiftEntity and a paged, typed
 * list as MyGiftDetailEntity. Each result goes to an OnLoadListener. Both methods follow the same
 * steps: build the API, run the call on the IO scheduler, observe on the Android main thread, and
 * pass either the response or a failure entity for the matching class.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.MyGiftDetailEntity;
import com.rennorex.doctor.bean.MyGiftEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyGiftModelImp implements MyGiftModel {
    @Override
    public void getMygift(int device, String token, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi api = retrofit.create(DoctorApi.class);
        Observable<MyGiftEntity> observable =

                api.getMyGift(device, token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyGiftEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onComplete(ResultBaseEntity.failure(MyGiftEntity.class));
                    }

                    @Override
                    public void onNext(MyGiftEntity myGiftEntity) {
                        onLoadListener.onComplete(myGiftEntity);
                    }
                });
    }
    @Override
    public void getMygiftDetails(int device, String token, int type, int page, int rows, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi api = retrofit.create(DoctorApi.class);
        Observable<MyGiftDetailEntity> observable =

                api.getMyGiftDetails(device, token,type, page,rows);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyGiftDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onComplete(ResultBaseEntity.failure(MyGiftDetailEntity.class));
                    }

                    @Override
                    public void onNext(MyGiftDetailEntity giftDetailEntity) {
                        onLoadListener.onComplete(giftDetailEntity);
                    }
                });
    }

}
