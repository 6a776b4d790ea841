/*
 * Callback contract through which a screen receives an UnReadMessageEntity result.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.UnReadMessageEntity;

public interface UnReadMessageView {
    void getUnReadMessage(UnReadMessageEntity entity);
}
