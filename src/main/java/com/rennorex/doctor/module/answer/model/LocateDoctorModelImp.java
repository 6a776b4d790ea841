/*
 * Asks the server to locate an order by its id and hands the returned LocateDoctorEntity to an
 * OnLoadListener. The request runs on an IO thread. The reply, or the failure entity from
 * ResultBaseEntity after any error, is delivered on the Android main thread, so callers may update
 * views directly.
 */
package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.LocateDoctorEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocateDoctorModelImp implements LocateDoctorModel {
    @Override
    public void locateDoctor(int device, String token, String orderid,final OnLoadListener onLoadListener) {
        // Retrofit and the DoctorApi proxy are created per call and are not kept in fields.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi doctorApi = retrofit.create(DoctorApi.class);
        Observable<LocateDoctorEntity> observable = doctorApi.locateDoctor(device, token, orderid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LocateDoctorEntity>() {
                    @Override
                    public void onCompleted() {}

                    // A failed request reaches onLoadListener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        // The exception itself is discarded here.
                        onLoadListener.onComplete(ResultBaseEntity.failure(LocateDoctorEntity.class));
                    }

                    @Override
                    public void onNext(LocateDoctorEntity locateDoctorEntity) {
                        onLoadListener.onComplete(locateDoctorEntity);
                    }
                });
    }
}
