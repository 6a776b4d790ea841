package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadlitener;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录页的 Model：手机号密码登录和 token 验证。请求在 IO 线程，结果在主线程交给 listener；
 * 网络错误只打印，不回调。
 */
public class LoginModelImp implements LoginModel {

    @Override
    public void verifyLogin(int device, String cellphone, String password, final OnLoadlitener listener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        Observable<LoginEntity> observable = userApi.login(device, cellphone, password);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        listener.onComplete(loginEntity);
                    }
                });
    }

    @Override
    public void tokenValidate(int device, String token, final OnLoadlitener listener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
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
                    }

                    @Override
                    public void onNext(ResultBaseEntity resultBaseEntity) {
                        listener.onComplete(resultBaseEntity);
                    }
                });
    }
}
