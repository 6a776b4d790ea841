package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface WaitAnswerDetailsDataModel {
    /**
     * Loads the details of one questionnaire order. The reply arrives only through onLoadListener.
     */
    void getWaitAnswerDetailsData(int device, String token, String questionnaireorderid, OnLoadListener onLoadListener);
}
