/*
 * Requests an SMS code for a phone number through UserApi.getPhoneSms and reports the
 * LoginSendSmsEntity reply, or a failure built for that class, to the caller's listener. sendSms
 * here sends the same request with the same arguments as VerifyCodeImp.sendSms. It makes a new
 * Retrofit client on each call and keeps no state between calls.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginRegistImp implements LoginRegistModel {

    @Override
    public void sendSms(int device, String cellphone, int smstype, int voiceflag, final OnLoadListener loadListener) {
        // No client is cached in a field, so each call builds its own Retrofit and UserApi proxy.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        Observable<LoginSendSmsEntity> phoneSms = userApi.getPhoneSms(device, cellphone, smstype, voiceflag);
        // Runs on the IO thread and calls the listener on the main thread, with status "9"
        // when the request fails.
        phoneSms.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped without logging; only the failure entity tells
                        // the listener that the request failed.
                        loadListener.onComplete(ResultBaseEntity.failure(LoginSendSmsEntity.class));
                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        // The reply is delivered unread; any status inside it is for the listener
                        // to check.
                        loadListener.onComplete(loginSendSmsEntity);
                    }
                });
    }
}
