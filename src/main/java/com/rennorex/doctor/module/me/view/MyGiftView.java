/*
 * Callback contract that passes a MyGiftEntity plus an int flag to a screen.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.MyGiftEntity;

public interface MyGiftView {
    void getMyGift(MyGiftEntity entity, int flag);
}
