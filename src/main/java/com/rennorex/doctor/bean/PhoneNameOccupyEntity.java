package com.rennorex.doctor.bean;

/**
 * 手机号占用查询（User/judge）的返回：status "6" 未注册，"9" 已占用。
 */
public class PhoneNameOccupyEntity extends ResultBaseEntity {
}
