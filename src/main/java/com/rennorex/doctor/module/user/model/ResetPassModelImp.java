/*
 * Sends a password reset for a phone number through UserApi.resetPass. It gives the
 * ResetPassEntity reply, or a failure built for that class, to the listener. A new Retrofit client
 * is made on each call and no state is kept.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResetPassEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPassModelImp implements ResetPassModel {

    @Override
    public void resetPass(int device, String cellphone, String password, final OnLoadListener loadListener) {
        // No shared client; each reset builds its own Retrofit and UserApi proxy.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // cellphone and the new password are passed as given; nothing here checks them, so
        // validation belongs to the caller.
        Observable<ResetPassEntity> observable = userApi.resetPass(device, cellphone, password);
        // The request runs on IO and loadListener runs on the main thread. A failed request
        // reaches the listener as status "9".
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPassEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is neither printed nor passed on; the listener only learns
                        // that the reset failed.
                        loadListener.onComplete(ResultBaseEntity.failure(ResetPassEntity.class));
                    }

                    @Override
                    public void onNext(ResetPassEntity resetPassEntity) {
                        // The entity is handed over unread, so the listener decides whether the
                        // reset took effect.
                        loadListener.onComplete(resetPassEntity);
                    }
                });

    }
}
