/*
 * Callback contract through which a screen receives a plain ResultBaseEntity from getCashList.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.ResultBaseEntity;

public interface GetCashListView {
    void getCashList(ResultBaseEntity entity);
}
