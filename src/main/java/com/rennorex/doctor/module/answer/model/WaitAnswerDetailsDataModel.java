package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadlitener;

public interface WaitAnswerDetailsDataModel {
    /**
     * Loads the details of one questionnaire order. The reply arrives only through onLoadlitener.
     */
    void getWaitAnswerDetailsData(int device, String token, String questionnaireorderid, OnLoadlitener onLoadlitener);
}
