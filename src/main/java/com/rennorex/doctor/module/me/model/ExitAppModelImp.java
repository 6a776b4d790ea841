/*
 * Runs the logout and update-check requests with RxJava and reports each result through the given
 * listener on the main thread. A parsed reply is passed on as it is. Any error, such as a network
 * failure or an unreadable body, becomes a failure() entity of the same class with status "9", so
 * the presenter's casts hold in both cases.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.AppversionEntity;
import com.rennorex.doctor.bean.ExitAppEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.CommonApi;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logout goes through UserApi and the update check goes through CommonApi. Each call builds its
 * own Retrofit and API proxy.
 */
public class ExitAppModelImp implements ExitAppModel {
    @Override
    public void exitApp(int device, String token, final OnLoadListener onLoadListener) {
        // Every call builds a fresh Retrofit and proxy, and nothing is shared between calls.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        Observable<ExitAppEntity> observable =

                userApi.exitApp(device, token);
        // Network work runs on the IO scheduler, and the listener runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExitAppEntity>() {
                    // Empty because the result has already gone out through onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so the listener sees only the fixed failure
                        // message whatever the cause.
                        onLoadListener.onComplete(ResultBaseEntity.failure(ExitAppEntity.class));
                    }

                    @Override
                    public void onNext(ExitAppEntity exitAppEntity) {
                        // The server's own status and msg reach the listener unchanged, including
                        // statuses other than success.
                        onLoadListener.onComplete(exitAppEntity);
                    }
                });
    }

    @Override
    public void judgeUpdateApp(int device, int usertype, String verno, final OnLoadListener onLoadListener) {
        // Built the same way as in exitApp, but with CommonApi instead of UserApi.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        CommonApi api = retrofit.create(CommonApi.class);
        Observable<AppversionEntity> observable =

                api.judgeUpdateApp(device, usertype, verno);
        // The same threading applies: IO for the request, main thread for the listener.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppversionEntity>() {
                    // Also empty; delivery happens in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing AppversionEntity.class keeps ExitAppPresenter's cast to
                        // AppversionEntity valid on errors too.
                        onLoadListener.onComplete(ResultBaseEntity.failure(AppversionEntity.class));
                    }

                    @Override
                    public void onNext(AppversionEntity appversionEntity) {
                        onLoadListener.onComplete(appversionEntity);
                    }
                });

    }
}
