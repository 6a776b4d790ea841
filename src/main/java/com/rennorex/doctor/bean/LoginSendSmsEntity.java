package com.rennorex.doctor.bean;

/**
 * 发短信、校验验证码、设置密码、补全资料等接口的返回（common/sendSms, doctor/checkCode,
 * doctor/checkPassword, doctor/personalData, doctor/supplementData），只读 status 和 msg。
 */
public class LoginSendSmsEntity extends ResultBaseEntity {
}
