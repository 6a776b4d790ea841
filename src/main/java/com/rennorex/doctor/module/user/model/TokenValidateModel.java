package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadlitener;

/**
 * Implemented with DoctorApi.doctortokens, which returns a ResultBaseEntity.
 */
public interface TokenValidateModel {
    //token验证
    void tokenValidate(int device, String token, OnLoadlitener listener);
}
