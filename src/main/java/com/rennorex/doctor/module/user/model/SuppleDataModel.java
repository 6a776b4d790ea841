package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

import java.io.File;

/**
 * 补充资料
 */

public interface SuppleDataModel {
    //补录手机
    void supplePhone(int device, String token, String zuojidianhua, String idnumber, OnLoadListener loadListener);
    //认证
    void authentication(int device,String token,File imgFile,String source,OnLoadListener loadListener);
}
