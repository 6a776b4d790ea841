/*
 * Declares shared Retrofit calls: sending and checking an SMS verification code, loading a static
 * page, and asking whether the app needs an update. Each is a form-encoded POST built from its
 * parameters, and the response JSON is converted into the named entity and delivered through an
 * RxJava Observable.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.AppversionEntity;
import com.rennorex.doctor.bean.SendSmsEntity;
import com.rennorex.doctor.bean.StaticPageEntity;
import com.rennorex.doctor.bean.VerifySmsEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CommonApi {
    //发送短信验证码
    @POST("index.php?g=app&m=User&a=sendSms")
    @FormUrlEncoded
    Observable<SendSmsEntity> sendSms(
            @Field("device") int device,
            @Field("cellphone") String cellphone,
            @Field("token") String token,
            @Field("voiceflag") int voiceflag);

    //验证码验证接口，验证验证码是否正确
    @POST("index.php?g=app&m=User&a=checksms")
    @FormUrlEncoded
    Observable<VerifySmsEntity> verifySms(
            @Field("device") int device,
            @Field("token") String token,
            @Field("cellphone") String cellphone,
            @Field("smstype") String smstype,
            @Field("codesms") String codesms);

    /**
     * Loads a static page chosen by pagecode; unlike the SMS calls above, it sends no token.
     */
    @POST("common/staticPage")
    @FormUrlEncoded
    Observable<StaticPageEntity> getStaticPage(
            @Field("device") int device,
            @Field("pagecode") String pagecode);

    // 向服务器发送验证 是否需要更新
    @POST("common/judgeUpdateApp")
    @FormUrlEncoded
    Observable<AppversionEntity> judgeUpdateApp(
            @Field("device") int device,
            @Field("usertype") int usertype,
            @Field("version") String version);

}
