package com.rennorex.doctor.bean;

/**
 * 修改手机号时校验验证码（User/checksms）的返回。
 */
public class VerifySmsEntity extends ResultBaseEntity {
}
