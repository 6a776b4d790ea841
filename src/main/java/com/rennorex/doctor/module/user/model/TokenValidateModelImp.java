/*
 * Checks a token and fetches an audit result, reporting each reply through OnLoadListener on the
 * main thread. tokenValidate goes through DoctorApi.doctortokens and gets a plain
 * ResultBaseEntity. getResult goes through UserApi.getResult and gets an AuditResultEntity. Both
 * run on the IO scheduler, print errors and replace them with ResultBaseEntity.failure for their
 * entity class.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.AuditResultEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokenValidateModelImp implements TokenValidateModel {

    @Override
    public void tokenValidate(int device, String token, final OnLoadListener listener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        // Token validation goes through DoctorApi, unlike getResult below, which uses UserApi.
        DoctorApi doctorApi = retrofit.create(DoctorApi.class);
        Observable<ResultBaseEntity> observable = doctorApi.doctortokens(device, token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Built from ResultBaseEntity.class, the same type a successful reply has,
                        // so the listener must look inside to tell them apart.
                        listener.onComplete(ResultBaseEntity.failure(ResultBaseEntity.class));
                    }

                    @Override
                    public void onNext(ResultBaseEntity tokenBaseEntity) {
                        // Passed on unchecked.
                        listener.onComplete(tokenBaseEntity);
                    }
                });

    }

    @Override
    public void getResult(int device, String token, final OnLoadListener listener) {
        // Builds the client and UserApi proxy in one chain; the effect is the same as the separate
        // steps in tokenValidate.
        Observable<AuditResultEntity> observable = RetrofitUtil.createRetrofit().create(UserApi.class).getResult(device, token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AuditResultEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The failure is built from AuditResultEntity.class, the same type as the
                        // success reply.
                        listener.onComplete(ResultBaseEntity.failure(AuditResultEntity.class));
                    }

                    @Override
                    public void onNext(AuditResultEntity auditResultEntity) {
                        listener.onComplete(auditResultEntity);
                    }
                });
    }
}
