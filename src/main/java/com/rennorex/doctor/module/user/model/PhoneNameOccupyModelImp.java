/*
 * Makes two independent UserApi requests whose results go to an OnLoadListener. The first checks
 * one value chosen by fieldflag for occupancy, and the second saves a phone number against a
 * token. Each method builds its own Retrofit client, runs on the IO scheduler and delivers on the
 * main thread. Errors are printed and replaced by ResultBaseEntity.failure for the expected entity
 * class, so the listener gets one object on success and on failure alike.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SaveExpertPhoneEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneNameOccupyModelImp implements PhoneNameOccupyModel {

    @Override
    public void getPhoneNameOccupy(int device, int fieldflag, String fieldvalue, final OnLoadListener onLoadListener) {
        // Fresh client per call; nothing is kept between this method and saveExpPhone.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // fieldflag and fieldvalue are forwarded unchanged; nothing here validates or interprets
        // them.
        Observable<PhoneNameOccupyEntity> observable = userApi.getPhoneNameOccupy(device, fieldflag, fieldvalue);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PhoneNameOccupyEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the failure entity is built, so the
                        // cause shows in the log even though the listener sees only the failure.
                        e.printStackTrace();
                        onLoadListener.onComplete(ResultBaseEntity.failure(PhoneNameOccupyEntity.class));
                    }

                    @Override
                    public void onNext(PhoneNameOccupyEntity phoneNameOccupyEntity) {
                        // The listener receives the PhoneNameOccupyEntity as-is and must read the
                        // outcome from it.
                        onLoadListener.onComplete(phoneNameOccupyEntity);
                    }
                });
    }

    @Override
    public void saveExpPhone(int device, String token, String cellphone, final OnLoadListener loadListener) {
        // Builds a new client exactly as getPhoneNameOccupy does; the two calls share nothing and
        // may be in flight at the same time.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // token and cellphone are forwarded unchanged; the reply type is SaveExpertPhoneEntity, so
        // the failure below is built for that class too.
        Observable<SaveExpertPhoneEntity> observable = userApi.saveExpertPhone(device, token, cellphone);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SaveExpertPhoneEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Reported after printing the trace, so the listener is still called when
                        // the request fails.
                        loadListener.onComplete(ResultBaseEntity.failure(SaveExpertPhoneEntity.class));
                    }

                    @Override
                    public void onNext(SaveExpertPhoneEntity saveExpertPhoneEntity) {
                        loadListener.onComplete(saveExpertPhoneEntity);
                    }
                });
    }
}
