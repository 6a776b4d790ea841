/*
 * Data-access contract for questionnaires: listing by servicestatus, fetching detail, cancelling,
 * assessing an order, and submitting an extra question with a file path and an amount. Every
 * parameter, device included, is a String here, unlike the int device of the message models. Every
 * result returns through OnLoadListener.
 */
package com.rennorex.doctor.module.message.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface QuestionnaireModel {
    void questionnaireList(String device,String token,String servicestatus,OnLoadListener onLoadListener);
    void questionnaireDetail(String device,String token,String questionnaireid,OnLoadListener onLoadListener);
    void cancelQuestionnaire(String device,String token,String questionnaireid,OnLoadListener onLoadListener);
    void assessOrder(String device,String token,String assessflag,String resourceid,String satisfactionlevel,String remark,OnLoadListener onLoadListener);
    void submitExtraQuestionnaire(String device,String token,String questionnaireid,String extraquestiondesc,String filepath,String amount,OnLoadListener onLoadListener);
}
