/*
 * Declares login with a password and a check of two password entries, each answering through the
 * OnLoadListener argument, not a return value.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * 我是医生_定义密码
 */
public interface LoginDefineModel {
   void verifyLogin(int device, String cellphone, String password, OnLoadListener listener);
   void checkPassword(int device, String cellphone, String password1, String password2, OnLoadListener loadListener);
}
