/*
 * Declares the account and doctor-profile HTTP endpoints as Retrofit service methods: SMS codes,
 * login and password checks, profile completion, certificate upload, audit result, name or phone
 * occupancy checks, user info, logout and saving an expert phone. Each method is a POST that
 * returns an RxJava Observable of a response bean. With the Gson converter and RxJava adapter that
 * RetrofitUtil registers, the JSON reply is parsed into that bean, and the request is sent only
 * when the Observable is subscribed. The profile, audit, info, logout and expert-phone calls send
 * a token field beside the int device field. The SMS, code-check, login, password-check and reset
 * calls send the cellphone instead.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.AuditResultEntity;
import com.rennorex.doctor.bean.ExitAppEntity;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.ResetPassEntity;
import com.rennorex.doctor.bean.SaveExpertPhoneEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface UserApi {


    /**
     * 获取验证码短信
     * @param device   设备类型
     * @param phone    手机号码
     * @param smstype  短信验证码类型
     * @param isvoice  验证码类型
     */
    @FormUrlEncoded
    @POST("common/sendSms")
    Observable<LoginSendSmsEntity> getPhoneSms(@Field("device") int device, @Field("cellphone") String phone, @Field("smstype") int smstype, @Field("voiceflag") int isvoice);


    /**
     * 登录接口
     * @param userName 用户名
     * @param userPass 用户密码
     */
    @FormUrlEncoded
    @POST("index.php?g=app&m=User&a=login")
    Observable<LoginEntity> login(@Field("device") int device, @Field("cellphone") String userName, @Field("password") String userPass);


    /**
     * 检验验证码是否正确
     */
    @FormUrlEncoded
    @POST("doctor/checkCode")
    Observable<LoginSendSmsEntity> checkCode(@Field("device") int deviceCode, @Field("cellphone") String phoneNum, @Field("smstype") int smsType, @Field("verificationcode") String smsCode);



    /**
     * 完善信息
     * @param deviceCode 设备码
     * @param userToken 用户token
     * @param realName  真实姓名
     * @param professionalTitle  职称
     */
    @FormUrlEncoded
    @POST("doctor/personalData")
    Observable<LoginSendSmsEntity> personalData(@Field("device")int deviceCode ,@Field("token")String userToken,@Field("name")String realName, @Field("hospital")String company ,@Field("department")String department,@Field("technicaltitles")String professionalTitle,@Field("teachingjobtitle")String teacherTitle);



    /**
     * 补充信息
     * @param deviceCode 设备码
     * @param idNum 身份证号码
     */
    @FormUrlEncoded
    @POST("doctor/supplementData")
    Observable<LoginSendSmsEntity> supplementData(@Field("device")int deviceCode, @Field("token")String token, @Field("zuojidianhua")String zuoji, @Field("idnumber")String idNum);



    /**
     * 提交认证文件：multipart，file 部分带着图片本身（同 UploadApi.uploadFile）
     */
    @Multipart
    @POST("upload/authentication")
    Observable<LoginSendSmsEntity> authenImg(@Part("device")RequestBody deviceCode,@Part("token")RequestBody token,@Part MultipartBody.Part headImagePath,@Part("source")RequestBody authenName);


    /**
     * 获取审核结果
     */
    @FormUrlEncoded
    @POST("doctor/getResult")
    Observable<AuditResultEntity> getResult(@Field("device")int device ,@Field("token")String token);



    /**
     * 判断手机号或用户名是否被占用
     */
    @FormUrlEncoded
    @POST("index.php?g=app&m=User&a=judge")
    Observable<PhoneNameOccupyEntity> getPhoneNameOccupy(@Field("device")int device , @Field("fieldflag")int fieldFlag,@Field("fieldvalue")String value);



    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("index.php?g=app&m=Personal&a=info")
    Observable<PersonalEntity> userInfo(@Field("device")int device,@Field("token")String token);




    /**
     * 退出登录
     * @param device 设备类型
     */
    @FormUrlEncoded
    @POST("index.php?g=app&m=Personal&a=loginout")
    Observable<ExitAppEntity> exitApp(@Field("device")int device,@Field("token")String token);



    /**
     * 检验密码
     * @param device 设备类型
     * @param phoneNum 电话号码
     * @param password1 密码
     */
    @FormUrlEncoded
    @POST("doctor/checkPassword")
    Observable<LoginSendSmsEntity> checkPassword(@Field("device")int device, @Field("cellphone")String phoneNum,@Field("password1")String password1, @Field("password2")String password2);


    /**
     * 重置密码
     * @param device 设备类型
     * @param phoneNum 电话号码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("doctor/doctorresetPassword")
    Observable<ResetPassEntity> resetPass(@Field("device")int device,@Field("cellphone")String phoneNum,@Field("password")String password);


    /**
     * 保存专家手机号
     */
    @FormUrlEncoded
    @POST("index.php?g=app&m=Expert&a=saveExpPhone")
    Observable<SaveExpertPhoneEntity> saveExpertPhone(@Field("device")int device, @Field("token")String token, @Field("cellphone")String callee);


}
