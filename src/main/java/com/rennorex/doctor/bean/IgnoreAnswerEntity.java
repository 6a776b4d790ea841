package com.rennorex.doctor.bean;

/**
 * 拒绝回答（doctor/refuseToAnswer）的返回。
 */
public class IgnoreAnswerEntity extends ResultBaseEntity {
}
