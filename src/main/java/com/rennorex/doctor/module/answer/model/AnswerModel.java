package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * AnswerFragment（等待问答的界面）的Model接口
 */
public interface AnswerModel {
    /**
     * Loads one page of waiting questions. The result arrives only through onLoadListener, never as
     * a return value.
     */
    void getAnswer(int device, String token, int page, int rows, String wentistatus, OnLoadListener onLoadListener);
}
