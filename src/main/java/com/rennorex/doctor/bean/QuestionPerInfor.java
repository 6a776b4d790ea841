/*
 * A plain mutable holder for the patient details of a question, with a getter and setter per field
 * and no checks on the values.
 */
package com.rennorex.doctor.bean;

/**
 * 问题详情里的患者信息。
 */
public class QuestionPerInfor {
    private String age;
    //病龄
    private String illage;
    //诊断疾病
    private String illname;
    //1男 其他女
    private String sex;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIllage() {
        return illage;
    }

    public void setIllage(String illage) {
        this.illage = illage;
    }

    public String getIllname() {
        return illname;
    }

    public void setIllname(String illname) {
        this.illname = illname;
    }

    public String getSex() {
        return sex;
    }

    /**
     * No validation; any string can be stored, and only "1" reads as male by the field note.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }
}
