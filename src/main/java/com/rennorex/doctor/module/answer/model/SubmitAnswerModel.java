/*
 * Declares submitting an answer for an order, with video path, text and duration, reported through
 * an OnLoadListener.
 */
package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 *回答问题或者忽略问题页面，AnswerFragment的Model接口
 */

public interface SubmitAnswerModel {
    void submitAnswer(int device, String token, String orderid, String videopath, String answershenhedesc, int videoduration, OnLoadListener onLoadListener);
}
