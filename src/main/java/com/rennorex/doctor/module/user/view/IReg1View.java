/*
 * Callbacks through which a screen receives the results of sending an SMS code and of verifying
 * it.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.SendSmsEntity;
import com.rennorex.doctor.bean.VerifySmsEntity;

public interface IReg1View {
    void getSms(SendSmsEntity result);
    void verifySms(VerifySmsEntity result);
}
