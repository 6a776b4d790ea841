/*
 * Loads the current user's profile through UserApi and reports it to an OnLoadListener as a
 * PersonalEntity. The call runs on an IO thread. The listener is invoked on the Android main
 * thread with either the server entity or the failure entity for PersonalEntity.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoModelImp implements UserInfoModel {
    @Override
    public void loadUserInfo(int device, String token, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // Building the Observable sends nothing by itself; the request starts only when subscribe
        // is called below.
        Observable<PersonalEntity> observable = userApi.userInfo(device,token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonalEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the listener as ResultBaseEntity.failure for
                        // PersonalEntity, not as an exception.
                        onLoadListener.onComplete(ResultBaseEntity.failure(PersonalEntity.class));
                    }

                    @Override
                    public void onNext(PersonalEntity userInfoEntity) {
                        onLoadListener.onComplete(userInfoEntity);
                    }
                });
    }
}
