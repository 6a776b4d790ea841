/*
 * Holds app-wide constants: server URLs, the device code, the string status codes the server
 * returns for each kind of call, answer and identity types, and a few local settings. Interface
 * fields are implicitly public static final. The system-property lookups and the external storage
 * path in videoPath are therefore evaluated once, when the interface is first initialized.
 */
package com.rennorex.doctor.utils;

import android.os.Environment;

public interface Constant {

    /**
     * Can be overridden with the doctor.baseUrl system property. The trailing slash is needed
     * because Retrofit rejects a base URL without one, and the UserApi paths are relative to it.
     */
    String BaseUrl = System.getProperty("doctor.baseUrl", "http://api.doctor-app.example/");

    String UploadBaseUrl = System.getProperty("doctor.uploadUrl", "http://upload.doctor-app.example/manager-web/upload");

    /**
     * Host prefix that SetDefaultHeaderUtil puts before relative avatar paths.
     */
    String preUrl = "http://media.doctor-app.example/";
    //网络请求状态码
    String status_ok = "6";
    /**
     * Codes are Strings, so compare them to responses with equals, not ==. The same values, such
     * as 6 and 9, recur across groups.
     */
    String status_error = "9";
    //用户状态
    String Tokens_Ok = "6";
    String Tokens_Error = "9";
    String Tokens_Overdue = "0";
    //用户登录状态
    String User_Login_Success = "6";
    String User_Login_Error = "9";
    String User_Login_Freeze = "5";
    String User_Login_Unregistered = "2";
    String User_Login_Unmodify = "0";

    String User_Judge_Occupy = "1";
    String User_Judge_UnOccupy = "2";

    //用户修改
    String User_Modify_Success = "6";
    String User_Modify_Error = "9";
    String User_Modify_Freeze = "5";
    String User_Modify_Certificate = "3";
    String User_Modify_UnLogin = "0";

    //待回答
    String WAIT_ANSWER = "1";
    //回答完成
    String FINISH_ANSWER = "2";
    //拒绝回答
    String REJECT_ANSWER = "3";
    String SEE_A_DOCTOR = "4";

    String Answer_questionnaireDetail_Success = "6";
    String Answer_questionnaireDetail_Error = "9";
    String Answer_questionnaireDetail_Freeze = "5";
    String Answer_questionnaireDetail_UnLogin = "0";
    //拒绝回答接口状态
    String Answer_refuseToAnswer_Success = "6";
    String Answer_refuseToAnswer_Error = "9";
    String Answer_refuseToAnswer_Freeze = "5";
    String Answer_refuseToAnswer_UnLogin = "0";

    int Device = 1004;


    String USER_TYPE ="2";

    String NORMALIDENTITYTYPE ="1";

    String EXPERTIDENTITYTYPE ="2";

    String QKIDENTITYTYPE ="3";


    int DATA_TYPE_GONGGAO =1;
    int DATA_TYPE_DYNAMIC =2;


    int PHONE_OCCUPY=7;


    String USERLOGININFO="user_login_info";


    //视频存储目录
    String videoPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/videoPath/";


    int REFRESH_TYPE_CLICK =1;

    int REFRESH_TYPE_REFRESH_OR_LOADMORE =2;
}
