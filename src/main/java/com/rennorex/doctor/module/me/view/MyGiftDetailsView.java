/*
 * Callback contract that hands a screen a MyGiftDetailEntity together with an int flag.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.MyGiftDetailEntity;

public interface MyGiftDetailsView {
    void getMyGiftDetails(MyGiftDetailEntity entity, int flag);
}
