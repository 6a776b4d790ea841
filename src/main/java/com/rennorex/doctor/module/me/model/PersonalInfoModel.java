/*
 * Requests doctor information for device and token through an OnLoadListener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface PersonalInfoModel {
    public void doctorInfo(int devices, String token, OnLoadListener loadListener);
}
