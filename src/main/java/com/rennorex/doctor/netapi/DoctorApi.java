/*
 * Declares the doctor-side Retrofit calls. They cover messages (dynamic records, system notices,
 * unread counts, marking read, confirming or deleting a dynamic), the wallet and its currency log,
 * the cash list, gifts and gift details, and token checking. They also cover the review flow:
 * listing questionnaires, locating a doctor for an order, loading refusal reasons, refusing, and
 * submitting an answer with its video path and duration. Every method is a form-encoded POST that
 * sends device and token as its first two fields and returns an RxJava Observable of the parsed
 * entity. Paths come in two styles, index.php query routes and plain path segments, and both
 * resolve against the Retrofit base URL.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.bean.DynamicEntity;
import com.rennorex.doctor.bean.GetExpertRadioEntity;
import com.rennorex.doctor.bean.IgnoreAnswerEntity;
import com.rennorex.doctor.bean.LocateDoctorEntity;
import com.rennorex.doctor.bean.MyGiftDetailEntity;
import com.rennorex.doctor.bean.MyGiftEntity;
import com.rennorex.doctor.bean.MyWalletEntity;
import com.rennorex.doctor.bean.NoticeEntity;
import com.rennorex.doctor.bean.NoticeReadEntity;
import com.rennorex.doctor.bean.QianBaoDescEntity;
import com.rennorex.doctor.bean.RefuseReasonEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SubmitAnswerEntity;
import com.rennorex.doctor.bean.UnReadMessageEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DoctorApi {
    //----------------消息模块的接口--------------
    //获取动态消息记录
    @POST("index.php?g=app&m=Home&a=dynamic")
    @FormUrlEncoded
    Observable<DynamicEntity> getDynamicMessage(
            @Field("device") int device,
            @Field("token") String token,
            @Field("page") int page,
            @Field("rows") int rows);
    //获取系统通知消息记录
    @POST("index.php?g=app&m=Home&a=system_notice")
    @FormUrlEncoded
    Observable<NoticeEntity> getNoticeMessage(
            @Field("device") int device,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("page") int page,
            @Field("rows") int rows);

    //获取未读消息数量
    @POST("index.php?g=app&m=Home&a=getUnReadNum")
    @FormUrlEncoded
    Observable<UnReadMessageEntity> getUnReadMessage(
            @Field("device") int device,
            @Field("token") String token,
            @Field("usertype") String usertype);

    //消息置为已读
    @POST("index.php?g=app&m=Home&a=system_notice_read")
    @FormUrlEncoded
    Observable<NoticeReadEntity> getNoticeMessageRead(
            @Field("device") int device,
            @Field("token") String token,
            @Field("usertype") String usertype,
            @Field("noticeid") int noticeid);

    //动态确认
    @POST("index.php?g=app&m=Home&a=setDynamic")
    @FormUrlEncoded
    Observable<ResultBaseEntity> dynamicAcknowledge(
            @Field("device") int device,
            @Field("token") String token,
            @Field("dyid") int dyid);

    //---------我的钱包--------------------------
    //获取用户的我的钱包数据
    @POST("index.php?g=app&m=Expert&a=wallet")
    @FormUrlEncoded
    Observable<MyWalletEntity> getMyWallet(
            @Field("device") int device,
            @Field("token") String token);

    //了解钱宝的描述信息
    @POST("index.php?g=app&m=Expert&a=currency_log")
    @FormUrlEncoded
    Observable<QianBaoDescEntity> getQianBaoDesc(
            @Field("device") int device,
            @Field("token") String token,
            @Field("transactiontype") int transactiontype,
            @Field("page") int page,
            @Field("rows") int rows);

    //获取提现清单
    @POST("index.php?g=app&m=Expert&a=get_cash_list")
    @FormUrlEncoded
    Observable<ResultBaseEntity> getCashList(
            @Field("device") int device,
            @Field("token") String token);
    //---------------我的礼物-----------
    //获取我的礼物
    @POST("index.php?g=app&m=Expert&a=exp_gift")
    @FormUrlEncoded
    Observable<MyGiftEntity> getMyGift(
            @Field("device") int device,
            @Field("token") String token);

    //获取我的礼物的详细信息接口
    @POST("index.php?g=app&m=Expert&a=get_gift_detail")
    @FormUrlEncoded
    Observable<MyGiftDetailEntity> getMyGiftDetails(
            @Field("device") int device,
            @Field("token") String token,
            @Field("giftid") int giftid,
            @Field("page") int page,
            @Field("rows") int rows);

    //token验证接口
    @POST("index.php?g=app&m=User&a=istoken")
    @FormUrlEncoded
    Observable<ResultBaseEntity> doctortokens(
            @Field("device") int device,
            @Field("token") String token);
    //我的审核问卷列表
    @POST("doctor/questionnaireByPage")
    @FormUrlEncoded
    Observable<AnswerEntity> waitAnswer(
            @Field("device") int device,
            @Field("token") String token,
            @Field("page") int page,
            @Field("rows") int rows,
            @Field("searchflag") String searchflag);

    //我的审核----定位医生
    @POST("doctor/spotTreatment")
    @FormUrlEncoded
    Observable<LocateDoctorEntity> locateDoctor(
            @Field("device") int device,
            @Field("token") String token,
            @Field("orderid") String orderid);

    //获取拒答的原因接口
    @POST("doctor/refuseReason")
    @FormUrlEncoded
    Observable<RefuseReasonEntity> refuseReason(
            @Field("device") String device,
            @Field("token") String token);

    //拒绝接口
    @POST("doctor/refuseToAnswer")
    @FormUrlEncoded
    Observable<IgnoreAnswerEntity> ignoreAnswer(
            @Field("device") int device,
            @Field("token") String token,
            @Field("orderid") String orderid,
            @Field("wanjudesc") String wanjudesc);

    //-----------------我的答题接口------------------
    //答题
    @POST("doctor/submitAnswer")
    @FormUrlEncoded
    Observable<SubmitAnswerEntity> submitAnswer(
            @Field("device") int device,
            @Field("token") String token,
            @Field("orderid") String orderid,
            @Field("videopath") String videopath,
            @Field("answershenhedesc") String answershenhedesc,
            @Field("videoduration") int duration);

    //获取专家的视频类型信息列表
    @POST("index.php?g=app&m=Expert&a=get_expert_ratio")
    @FormUrlEncoded
    Observable<GetExpertRadioEntity> getExpertRadio(
            @Field("device") int device,
            @Field("token") String token);

    //忽略动态
    @POST("doctor/doctordeleteDynamic")
    @FormUrlEncoded
    Observable<ResultBaseEntity> deleteDynamic(
            @Field("device") int device,
            @Field("token") String token,
            @Field("userdynamicid") int userdynamicid);
}
