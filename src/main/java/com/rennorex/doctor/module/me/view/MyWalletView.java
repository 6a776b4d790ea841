/*
 * Callback contract that hands a screen a MyWalletEntity and, through a second hook, a
 * GetExpertRadioEntity.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.GetExpertRadioEntity;
import com.rennorex.doctor.bean.MyWalletEntity;

public interface MyWalletView {
    void getMyWallet(MyWalletEntity entity);
    void getExpertRadio(GetExpertRadioEntity entity);
}
