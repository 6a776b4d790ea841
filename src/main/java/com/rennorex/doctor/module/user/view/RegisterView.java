/*
 * Two view callbacks, both taking LoginSendSmsEntity: one after sending an SMS, one after checking
 * the code.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.LoginSendSmsEntity;

public interface RegisterView {
    void sendSms(LoginSendSmsEntity result);
    void checkCode(LoginSendSmsEntity result);
}
