package com.rennorex.doctor.bean;

/**
 * 申请修改手机号（doctor/doctorupdateCellphone）的返回。
 */
public class ApplyToChangeCellPhoneEntity extends ResultBaseEntity {
}
