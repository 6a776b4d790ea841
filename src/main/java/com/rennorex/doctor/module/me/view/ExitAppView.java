/*
 * Callback contract with two result hooks, one taking an AppversionEntity and one an
 * ExitAppEntity.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.AppversionEntity;
import com.rennorex.doctor.bean.ExitAppEntity;

public interface ExitAppView {
    void judgeUpdateApp(AppversionEntity entity);
    void unregisterLogin(ExitAppEntity entity);
}
