/*
 * Uploads one local file as a multipart request and reports the result to an OnLoadListener.
 * Device, token and service type are each wrapped as a form-data part. The file becomes a part
 * named "file" that carries its own file name. The request is sent on an IO thread, and the
 * outcome is delivered on the Android main thread.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.UploadFileEntity;
import com.rennorex.doctor.netapi.UploadApi;
import com.rennorex.doctor.utils.L;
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

public class UploadFileModelImp implements UploadFileModel {
    @Override
    public void uploadFile(String device, String token, String file, String servicetype, final OnLoadListener loadListener) {
        // Uses the upload Retrofit from RetrofitUtil, not the createRetrofit instance the other
        // models here build.
        Retrofit retrofit = RetrofitUtil.createUploadRetrofit();
        UploadApi uploadApi = retrofit.create(UploadApi.class);
        RequestBody deviceBody = RequestBody.create(MediaType.parse("multipart/form-data"),device);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"),token);
        RequestBody servicetypeBody = RequestBody.create(MediaType.parse("multipart/form-data"),servicetype);
        // The path is only wrapped here; it is not checked for existence at this point.
        File f = new File(file);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),f);
        L.e("-----上传文件的名字-------->"+f.getName());
        // The form field is "file" and the filename sent is the last path segment, e.g.
        // "/sdcard/a/b.jpg" gives "b.jpg".
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file",f.getName() , requestFile);
        // Arguments are positional, so their order must match UploadApi.uploadFile: device, token,
        // file part, then service type.
        Observable<UploadFileEntity> observable = uploadApi.uploadFile(deviceBody,tokenBody,multipartBody,servicetypeBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadFileEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The stack trace is printed, then the caller gets
                        // ResultBaseEntity.failure for UploadFileEntity instead of the exception.
                        loadListener.onComplete(ResultBaseEntity.failure(UploadFileEntity.class));
                    }

                    @Override
                    public void onNext(UploadFileEntity uploadFileEntity) {
                        loadListener.onComplete(uploadFileEntity);
                    }
                });
    }
}
