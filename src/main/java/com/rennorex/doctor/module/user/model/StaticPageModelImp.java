/*
 * Fetches a page identified by pagecode through CommonApi.getStaticPage. It hands the
 * StaticPageEntity, or a failure built for that class, to the listener on the main thread. It is
 * the only model in this package that goes through CommonApi, and the request runs on the IO
 * scheduler.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.StaticPageEntity;
import com.rennorex.doctor.netapi.CommonApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaticPageModelImp implements StaticPageModel {

    @Override
    public void getStaticPage(int device, String pagecode, final OnLoadListener listener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        // CommonApi, not UserApi, defines this endpoint.
        CommonApi commonApi = retrofit.create(CommonApi.class);
        Observable<StaticPageEntity> observable = commonApi.getStaticPage(device, pagecode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StaticPageEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace, then reports a failure so the listener is still
                        // called.
                        e.printStackTrace();
                        listener.onComplete(ResultBaseEntity.failure(StaticPageEntity.class));
                    }

                    @Override
                    public void onNext(StaticPageEntity staticPageEntity) {
                        // The page entity is passed on as-is.
                        listener.onComplete(staticPageEntity);
                    }
                });
    }
}
