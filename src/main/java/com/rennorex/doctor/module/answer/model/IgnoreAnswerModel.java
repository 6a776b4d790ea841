package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 *根据病人的问答ID忽略问答的时候，AnswerDetailsFragment的Model接口
 */

public interface IgnoreAnswerModel {
    /**
     * Ignores the question with this order id. The server reply arrives only through
     * onLoadListener.
     */
    void ignoreAnswer(int device, String token, String questionnaireorderid, String answerdesc, OnLoadListener onLoadListener);
}
