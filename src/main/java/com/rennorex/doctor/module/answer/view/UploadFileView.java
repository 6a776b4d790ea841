/*
 * Single callback through which a SubmitAnswerEntity is handed to the view.
 */
package com.rennorex.doctor.module.answer.view;

import com.rennorex.doctor.bean.SubmitAnswerEntity;

public interface UploadFileView {
    public void submitAnswer(SubmitAnswerEntity submitAnswerEntity);

}
