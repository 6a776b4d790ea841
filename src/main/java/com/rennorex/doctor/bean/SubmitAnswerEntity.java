package com.rennorex.doctor.bean;

/**
 * 提交视频回答（doctor/submitAnswer）的返回。
 */
public class SubmitAnswerEntity extends ResultBaseEntity {
}
