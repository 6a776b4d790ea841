/*
 * Declares Retrofit calls for the personal area: review questionnaire detail by order id, doctor
 * info, the QR code, the questionnaire list and detail, rating a service, sending feedback with
 * file paths, and deleting a dynamic message. Each is a form-encoded POST that returns an RxJava
 * Observable of the parsed entity.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.AnswerDetailsEntity;
import com.rennorex.doctor.bean.DeleteDynamicMessageEntity;
import com.rennorex.doctor.bean.FeedBackEntity;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.bean.QrcodeEntity;
import com.rennorex.doctor.bean.QuestionnaireDetail;
import com.rennorex.doctor.bean.QuestionnaireEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getWaitAnswerDetailsData, doctorInfo and getQrcode take device as an int, and the others take it
 * as a String. getQrcode lists token before device, but fields are sent by name, so the order only
 * changes their order in the body. feedback takes filepaths as one String, so the caller must
 * already have joined several paths into it.
 */
public interface MeApi {

    //我的审核问卷详情
    @POST("doctor/doctorquestionnaireDetail")
    @FormUrlEncoded
    Observable<AnswerDetailsEntity> getWaitAnswerDetailsData(
            @Field("device") int device,
            @Field("token") String token,
            @Field("orderid") String orderid);
    //专家信息
    @POST("index.php?g=app&m=Personal&a=info")
    @FormUrlEncoded
    Observable<PersonalEntity> doctorInfo(
            @Field("device") int device,
            @Field("token") String token);
    //二维码
    @POST("index.php?g=app&m=Expert&a=qrcode")
    @FormUrlEncoded
    Observable<QrcodeEntity> getQrcode(
            @Field("token") String token,
            @Field("device") int device);
    //问卷列表
    @POST("me/questionnaireList")
    @FormUrlEncoded
    Observable<QuestionnaireEntity> questionnaireList(
            @Field("device") String device,
            @Field("token") String token,
            @Field("servicestatus") String servicestatus);

    //问卷详情
    @POST("me/questionnaireDetail")
    @FormUrlEncoded
    Observable<QuestionnaireDetail> questionnaireDetail(
            @Field("device") String device,
            @Field("token") String token,
            @Field("questionnaireid") String questionnaireid);


    //问卷服务评价
    @POST("me/assessOrder")
    @FormUrlEncoded
    Observable<ResultBaseEntity> assessOrder(
            @Field("device") String device,
            @Field("token") String token,
            @Field("assessflag") String assessflag,
            @Field("resourceid") String resourceid,
            @Field("satisfactionlevel") String satisfactionlevel,
            @Field("remark") String remark);

    //反馈意见
    @POST("me/feedback")
    @FormUrlEncoded
    Observable<FeedBackEntity> feedback(
            @Field("device") String device,
            @Field("token") String token,
            @Field("content") String content,
            @Field("filepaths") String filepaths);


    //忽略动态
    @POST("me/deleteDynamic")
    @FormUrlEncoded
    Observable<DeleteDynamicMessageEntity> deleteDynamicMessage(
            @Field("device") String device,
            @Field("token") String token,
            @Field("messageid") String messageid);

}
