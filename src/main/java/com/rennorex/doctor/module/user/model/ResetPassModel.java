/*
 * Declares one call that resets the password for a phone number, answering through loadListener.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 * 我的信息_重置密码
 */
public interface ResetPassModel {
   void resetPass(int device, String cellphone, String password, OnLoadListener loadListener);
}
