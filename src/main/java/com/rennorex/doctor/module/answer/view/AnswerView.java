package com.rennorex.doctor.module.answer.view;

import com.rennorex.doctor.bean.AnswerEntity;

/**
 * Shows an answer result. refreshFlag is passed along with the entity, so the view gets both in one
 * call.
 */
public interface AnswerView {
    void showAnswer(AnswerEntity answerEntity,int refreshFlag);
}
