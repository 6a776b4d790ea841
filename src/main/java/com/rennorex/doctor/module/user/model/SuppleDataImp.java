package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadlitener;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import java.io.File;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuppleDataImp implements SuppleDataModel {

    @Override
    public void supplePhone(int device, String token, String zuojidianhua, String idnumber, final OnLoadlitener loadlitener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // zuojidianhua and idnumber go to supplementData in this order.
        Observable<LoginSendSmsEntity> observable = userApi.supplementData(device, token, zuojidianhua, idnumber);
        // Runs on IO and calls loadlitener on the main thread. An error reaches only the empty
        // onError, so the caller hears nothing.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        loadlitener.onComplete(loginSendSmsEntity);
                    }
                });
    }

    @Override
    public void authentication(int device, String token, File imgFile, String source, final OnLoadlitener loadlitener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // imgFile is handed to UserApi.authenImg as a File; how it is sent depends on that
        // method's declaration.
        Observable<LoginSendSmsEntity> observable = userApi.authenImg(device, token, imgFile, source);
        // Same threading as supplePhone, and here too failures never reach loadlitener.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        loadlitener.onComplete(loginSendSmsEntity);
                    }
                });
    }
}
