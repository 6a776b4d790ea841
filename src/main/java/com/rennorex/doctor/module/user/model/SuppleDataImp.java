/*
 * Sends supplementary account data in two separate uploads, each reported through OnLoadListener
 * with a LoginSendSmsEntity or a failure built for that class. supplePhone posts zuojidianhua and
 * idnumber with the token through UserApi.supplementData. authentication builds a multipart
 * request from the device, token, image file and source, and sends it through UserApi.authenImg.
 * Each method creates its own Retrofit client, and no state is shared between them.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuppleDataImp implements SuppleDataModel {

    @Override
    public void supplePhone(int device, String token, String zuojidianhua, String idnumber, final OnLoadListener loadListener) {
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // zuojidianhua and idnumber are forwarded unchanged; no format check is done here.
        Observable<LoginSendSmsEntity> observable = userApi.supplementData(device, token, zuojidianhua, idnumber);
        // Runs on IO and calls loadListener on the main thread. A failed request
        // reaches it as status "9".
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so the listener sees the same failure whatever
                        // the cause.
                        loadListener.onComplete(ResultBaseEntity.failure(LoginSendSmsEntity.class));
                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        loadListener.onComplete(loginSendSmsEntity);
                    }
                });
    }

    @Override
    public void authentication(int device, String token, File imgFile, String source, final OnLoadListener loadListener) {
        // Like supplePhone, a fresh client and proxy are made for this request alone.
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        // Each text field is its own form-data part and imgFile goes as the "file" part with its
        // content, as in UploadFileModelImp.
        MediaType formData = MediaType.parse("multipart/form-data");
        // A null imgFile throws NullPointerException here on the calling thread, before any
        // request is made and without calling the listener. The file body is read from disk by
        // OkHttp when the request is written, not here, so imgFile must still exist then.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", imgFile.getName(), RequestBody.create(formData, imgFile));
        // device becomes text with String.valueOf, so 2 becomes the part body "2", and every part
        // is labelled multipart/form-data. Order matters: token and source are both RequestBody,
        // so swapping them would still compile.
        Observable<LoginSendSmsEntity> observable = userApi.authenImg(RequestBody.create(formData, String.valueOf(device)),
                RequestBody.create(formData, token), filePart, RequestBody.create(formData, source));
        // Same threading and failure report as supplePhone.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginSendSmsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same as supplePhone: the cause is not logged and the listener only gets
                        // the failure entity.
                        loadListener.onComplete(ResultBaseEntity.failure(LoginSendSmsEntity.class));
                    }

                    @Override
                    public void onNext(LoginSendSmsEntity loginSendSmsEntity) {
                        // The reply is passed on unread.
                        loadListener.onComplete(loginSendSmsEntity);
                    }
                });
    }
}
