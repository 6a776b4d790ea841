/*
 * Two view callbacks, both typed LoginSendSmsEntity, for the results of authentication and of
 * submitting supplementary data.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.LoginSendSmsEntity;

public interface SuppleView {
    void authentication(LoginSendSmsEntity result);
    void supplementData(LoginSendSmsEntity result);
}
