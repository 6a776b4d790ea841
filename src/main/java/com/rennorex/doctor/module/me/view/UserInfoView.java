/*
 * Callback contract that delivers a PersonalEntity to a screen through showUserInfo.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.PersonalEntity;

public interface UserInfoView {
    void showUserInfo(PersonalEntity entity);
}
