package com.rennorex.doctor.bean;

/**
 * 退出登录（Personal/loginout）的返回。
 */
public class ExitAppEntity extends ResultBaseEntity {
}
