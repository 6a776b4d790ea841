/*
 * Callback contract that delivers a PersonalEntity, the same type UserInfoView uses, through
 * personalInfo.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.PersonalEntity;

public interface UserView {
    void personalInfo(PersonalEntity entity);
}
