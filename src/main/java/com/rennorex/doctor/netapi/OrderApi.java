/*
 * Declares two form-encoded Retrofit POSTs on orders: cancelling a questionnaire, and submitting
 * an extra quote for it with a description, a file path and an amount. Both return an Observable
 * of ResultBaseEntity.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.ResultBaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every field, amount included, is sent as a String, so callers format the amount text themselves.
 */
public interface OrderApi {

    //点击取消接口
    @POST("order/cancelQuestionnaire")
    @FormUrlEncoded
    Observable<ResultBaseEntity> cancelQuestionnaire(
            @Field("device") String device,
            @Field("token") String token,
            @Field("questionnaireid") String questionnaireid);

    //其他报价提交的接口
    @POST("order/submitExtraQuestionnaire")
    @FormUrlEncoded
    Observable<ResultBaseEntity> submitExtraQuestionnaire(
            @Field("device") String device,
            @Field("token") String token,
            @Field("questionnaireid") String questionnaireid,
            @Field("extraquestiondesc") String extraquestiondesc,
            @Field("filepath") String filepath,
            @Field("amount") String amount);

}
