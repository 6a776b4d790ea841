package com.rennorex.doctor.bean;

/**
 * 搜索问题（search/questionnaire）的返回，与问题列表（AnswerEntity）同样的 data.wentidata.total/rows。
 */
public class SearchAnswerEntity extends AnswerEntity {
}
