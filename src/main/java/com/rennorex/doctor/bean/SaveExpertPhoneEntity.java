package com.rennorex.doctor.bean;

/**
 * 保存新手机号（Expert/saveExpPhone）的返回。
 */
public class SaveExpertPhoneEntity extends ResultBaseEntity {
}
