/*
 * Callback contract that passes a MyWalletEntity plus an int flag to a screen.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.MyWalletEntity;

public interface InOutDetailsView {
    void getWalletDetails(MyWalletEntity entity, int flag);
}
