package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * SearchAnswerFragment（搜索问答后跳转的界面）的Model接口
 */
public interface SearchAnswerModel {
    /**
     * Loads one page of search results for answershenhedesc. The reply arrives only through
     * onLoadListener.
     */
    void searchAnswer(int device, String token, int page, int rows, String answershenhedesc, OnLoadListener onLoadListener);

}
