/*
 * Groups three parts of one question's details (the patient record, the text with pictures, and
 * the video holder) as plain fields with getters and setters. Any part left unset stays null.
 */
package com.rennorex.doctor.bean;

/**
 * 问题详情列表的数据：患者信息、提问内容、提问视频（可为 null）。
 */
public class QuestionsDetails {
    private QuestionPerInfor questionPerInfors;
    private QuestionRem questionRems;
    /**
     * Callers must check this for null before calling getTiwenurl.
     */
    private QuestionTiWen questionTiWen;

    public QuestionPerInfor getQuestionPerInfors() {
        return questionPerInfors;
    }

    public void setQuestionPerInfors(QuestionPerInfor questionPerInfors) {
        this.questionPerInfors = questionPerInfors;
    }

    public QuestionRem getQuestionRems() {
        return questionRems;
    }

    public void setQuestionRems(QuestionRem questionRems) {
        this.questionRems = questionRems;
    }

    public QuestionTiWen getQuestionTiWen() {
        return questionTiWen;
    }

    public void setQuestionTiWen(QuestionTiWen questionTiWen) {
        this.questionTiWen = questionTiWen;
    }
}
