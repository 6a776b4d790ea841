package com.rennorex.doctor.bean;

/**
 * 问卷订单列表（me/questionnaireList）的返回，只读 status 和 msg。
 */
public class QuestionnaireEntity extends ResultBaseEntity {
}
