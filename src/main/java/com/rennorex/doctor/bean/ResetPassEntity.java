package com.rennorex.doctor.bean;

/**
 * 重置密码（doctor/doctorresetPassword）的返回。
 */
public class ResetPassEntity extends ResultBaseEntity {
}
