/*
 * A single callback that delivers personal data results, typed as LoginSendSmsEntity, to the view.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.LoginSendSmsEntity;

public interface PersonalView {
    void personalData(LoginSendSmsEntity result);
}
