/*
 * Fetches the cash list for a device and token through DoctorApi and passes the result to an
 * OnLoadListener. The request runs on the IO scheduler and the callback on the Android main
 * thread. The raw ResultBaseEntity is forwarded unchanged, and errors become a ResultBaseEntity
 * failure.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashListModelImp implements WithDrawmodel {
    @Override
    public void getCashList(int devices, String token, final OnLoadListener loadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi api = retrofit.create(DoctorApi.class);

        Observable<ResultBaseEntity> observable =

                api.getCashList(devices,token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the failure entity is built, so the
                        // cause shows only in the log; the listener sees just the failure.
                        e.printStackTrace();
                        loadListener.onComplete(ResultBaseEntity.failure(ResultBaseEntity.class));
                    }

                    @Override
                    public void onNext(ResultBaseEntity resultBaseEntity) {

                        loadListener.onComplete(resultBaseEntity);
                    }
                });
    }
}
