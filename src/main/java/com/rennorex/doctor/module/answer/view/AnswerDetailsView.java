/*
 * Callbacks a screen implements to receive answer-detail results; each of its three methods takes
 * one entity: AnswerDetailsEntity, IgnoreAnswerEntity or LocateDoctorEntity.
 */
package com.rennorex.doctor.module.answer.view;

import com.rennorex.doctor.bean.AnswerDetailsEntity;
import com.rennorex.doctor.bean.IgnoreAnswerEntity;
import com.rennorex.doctor.bean.LocateDoctorEntity;

public interface AnswerDetailsView {
    void getDetailsData(AnswerDetailsEntity answerDetailsEntity);
    void ignoreAnswer(IgnoreAnswerEntity ignoreAnswerEntity);
    void locateDoctor(LocateDoctorEntity locateDoctorEntity);
}
