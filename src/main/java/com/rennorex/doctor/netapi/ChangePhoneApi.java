/*
 * Declares the Retrofit call that asks to change the user's cellphone number. It sends device,
 * token, the new number, SMS type and verification code as form fields and returns an RxJava
 * Observable of the result.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.ApplyToChangeCellPhoneEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ChangePhoneApi {
    //用户申请更换手机号码
    @POST("doctor/doctorupdateCellphone")
    @FormUrlEncoded
    Observable<ApplyToChangeCellPhoneEntity> changePhone(
            @Field("device") int device,
            @Field("token") String token,
            @Field("cellphone") String cellphone,
            @Field("smstype") String smstype,
            @Field("verificationcode") String verificationcode);
}
