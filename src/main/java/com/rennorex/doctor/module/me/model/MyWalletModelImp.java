/*
 * Wraps three DoctorApi wallet calls, each reported to an OnLoadListener: the wallet summary, the
 * paged transaction list and the expert ratio. Every method creates the API through RetrofitUtil,
 * subscribes on the IO scheduler and observes on the Android main thread. Callers therefore return
 * at once, and the listener runs where views can be updated. All three print the stack trace on
 * error and then pass a ResultBaseEntity failure for their entity class. The methods share no
 * fields, so they may be called in any order.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.GetExpertRadioEntity;
import com.rennorex.doctor.bean.MyWalletEntity;
import com.rennorex.doctor.bean.QianBaoDescEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWalletModelImp implements MyWalletModel {
    @Override
    public void getMyWallet(int device, String token, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi api = retrofit.create(DoctorApi.class);
        Observable<MyWalletEntity> observable =

                api.getMyWallet( device, token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyWalletEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onLoadListener.onComplete(ResultBaseEntity.failure(MyWalletEntity.class));
                    }

                    @Override
                    public void onNext(MyWalletEntity myWalletEntity) {
                        onLoadListener.onComplete(myWalletEntity);
                    }
                });
    }

    @Override
    public void qianBaoDesc(int device, String token, int transactiontype, int page, int rows, final OnLoadListener onLoadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi api = retrofit.create(DoctorApi.class);
        Observable<QianBaoDescEntity> observable =

                api.getQianBaoDesc( device, token,transactiontype,page,rows);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QianBaoDescEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The listener is left with only the failure entity after the trace is
                        // printed; the Throwable itself is not forwarded.
                        onLoadListener.onComplete(ResultBaseEntity.failure(QianBaoDescEntity.class));
                    }

                    @Override
                    public void onNext(QianBaoDescEntity qianBaoDescEntity) {
                        onLoadListener.onComplete(qianBaoDescEntity);
                    }
                });
    }

    @Override
    public void getRadio(int devices, String token, final OnLoadListener loadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        DoctorApi api = retrofit.create(DoctorApi.class);

        Observable<GetExpertRadioEntity> observable =

                api.getExpertRadio(devices,token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetExpertRadioEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The class passed to failure matches the onNext type, as in the other two
                        // methods.
                        loadListener.onComplete(ResultBaseEntity.failure(GetExpertRadioEntity.class));
                    }

                    @Override
                    public void onNext(GetExpertRadioEntity expertRadioEntity) {
                        loadListener.onComplete(expertRadioEntity);
                    }
                });
    }
}
