package com.rennorex.doctor.bean;

/**
 * 修改手机号时发送验证码（User/sendSms）的返回。
 */
public class SendSmsEntity extends ResultBaseEntity {
}
