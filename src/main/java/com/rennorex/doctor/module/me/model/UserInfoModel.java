/*
 * Contract for loading a user's profile by device and token via a listener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface UserInfoModel {
    void loadUserInfo(int device, String token, OnLoadListener onLoadListener);
}
