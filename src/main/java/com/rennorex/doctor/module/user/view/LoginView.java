/*
 * View callbacks for three results: logging in, whether a phone or name is already taken, and
 * validating a token.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;

public interface LoginView {
    void showLogin(LoginEntity result);
    void getPhoneNameOccupy(PhoneNameOccupyEntity result);
    void tokenValidate(ResultBaseEntity result);
}
