/*
 * Callback contract that passes a QianBaoDescEntity together with an int flag to a screen.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.QianBaoDescEntity;

public interface QianBaoDescView {
    void getQianBaoDesc(QianBaoDescEntity entity, int flag);
}
