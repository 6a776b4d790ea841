/*
 * Loads the doctor's profile through MeApi.doctorInfo and hands the PersonalEntity to an
 * OnLoadListener. The request runs on the IO scheduler and the listener is called on the Android
 * main thread. An error is not logged and becomes a failure entity for PersonalEntity.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.MeApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalInfoImp implements PersonalInfoModel {
    @Override
    public void doctorInfo(int devices, String token, final OnLoadListener loadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        MeApi api = retrofit.create(MeApi.class);
        Observable<PersonalEntity> observable =

                api.doctorInfo(devices, token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonalEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadListener.onComplete(ResultBaseEntity.failure(PersonalEntity.class));
                    }

                    @Override
                    public void onNext(PersonalEntity personalEntity) {
                        loadListener.onComplete(personalEntity);
                    }
                });
    }
}
