package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

//个人资料的model
public interface PersonalInfoModel {
    //提交个人资料
    void submitPersonal(int device, String token, String name, String hospital, String department, String technicaltitles, String teachingjobtitle, OnLoadListener onLoadListener);

}
