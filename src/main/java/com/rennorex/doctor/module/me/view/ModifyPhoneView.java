/*
 * Callback contract with one hook for each of four server results: phone and name occupancy, SMS
 * sending, SMS verification and saving the expert phone. Each hook receives its own entity type.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.SaveExpertPhoneEntity;
import com.rennorex.doctor.bean.SendSmsEntity;
import com.rennorex.doctor.bean.VerifySmsEntity;

public interface ModifyPhoneView {
    void getPhoneNameOccupy(PhoneNameOccupyEntity entity);

    void getSms(SendSmsEntity entity);

    void verifySms(VerifySmsEntity entity);

    void saveExpertPhone(SaveExpertPhoneEntity entity);
}
