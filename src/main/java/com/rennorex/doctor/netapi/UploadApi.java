/*
 * Declares Retrofit multipart calls to upload/: one file with device, token and servicetype text
 * parts returning an Observable of UploadFileEntity, and two images plus a description returning a
 * raw ResponseBody Call.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.UploadFileEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface UploadApi {

    //文件上传
    @Multipart
    @POST("upload/")
    Observable<UploadFileEntity> uploadFile(
            @Part("device") RequestBody device,
            @Part("token") RequestBody token,
            @Part MultipartBody.Part file,
            @Part("servicetype") RequestBody servicetype);

    //上传多个文件
    @Multipart
    @POST("upload/")
    Call<ResponseBody> uploadMultipleFiles(@Part("description") RequestBody description,
                                           @Part MultipartBody.Part image1,
                                           @Part MultipartBody.Part image2);
}
