/*
 * Callback contract through which a screen receives an ApplyToChangeCellPhoneEntity result.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.ApplyToChangeCellPhoneEntity;

public interface ApplyToChangeCellphoneView {
    void changePhone(ApplyToChangeCellPhoneEntity entity);
}
