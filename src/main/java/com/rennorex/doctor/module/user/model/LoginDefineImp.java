/*
 * Sends a password login and a check of two password entries as Retrofit requests through UserApi,
 * and hands each reply to the caller's OnLoadListener. Each method builds its own Retrofit
 * instance, runs the request on the RxJava IO scheduler and delivers the result on the Android
 * main thread, so listeners may touch views. Any error the Observable reports is replaced by
 * ResultBaseEntity.failure for the expected entity class. The listener therefore gets a value on
 * both paths and must tell success from failure by inspecting what it receives.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginDefineImp implements LoginDefineModel {

    @Override
    public void verifyLogin(int device, String cellphone, String password, final OnLoadListener listener) {
        // This class keeps no fields; every call makes its own Retrofit and UserApi proxy.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // Building the Observable sends nothing; the request starts only when subscribe is called
        // below.
        Observable<LoginEntity> observable = userApi.login( device,cellphone,password);
        // subscribeOn moves the request off the calling thread, and observeOn posts both onNext
        // and onError to the main thread, so the listener runs there on either path.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace before reporting; checkPassword's onError below
                        // does not.
                        e.printStackTrace();
                        listener.onComplete(ResultBaseEntity.failure(LoginEntity.class));
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The reply entity is passed on as-is; this class does not inspect it, so
                        // the listener must read any status it carries.
                        listener.onComplete(loginEntity);
                    }
                });
    }
    @Override
    public void checkPassword(int device, String cellphone, String password1, String password2, final OnLoadListener loadListener) {
        // Same pattern as verifyLogin, but the reply type is LoginSendSmsEntity, so the listener
        // gets that class or the failure built for it.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        Observable<LoginSendSmsEntity> observable = userApi.checkPassword(device,  cellphone,  password1,  password2);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure reaches loadListener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        loadListener.onComplete(ResultBaseEntity.failure(LoginSendSmsEntity.class));
                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        loadListener.onComplete(loginSendSmsEntity);
                    }
                });
    }
}
