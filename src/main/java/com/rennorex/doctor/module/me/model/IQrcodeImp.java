/*
 * Requests a QR code entity through MeApi for a token and device and hands it to an
 * OnLoadListener. The call runs on the IO scheduler and the listener on the Android main thread.
 * On error the listener receives a failure entity for QrcodeEntity instead.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.QrcodeEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.MeApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IQrcodeImp implements QrcodeModel {
    @Override
    public void getQrcode(String token, int device, final OnLoadListener loadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        MeApi api = retrofit.create(MeApi.class);

        Observable<QrcodeEntity> observable =
                api.getQrcode(token, device);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QrcodeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadListener.onComplete(ResultBaseEntity.failure(QrcodeEntity.class));
                    }

                    @Override
                    public void onNext(QrcodeEntity expertQrcodeEntity) {
                        loadListener.onComplete(expertQrcodeEntity);
                    }
                });
    }

}
