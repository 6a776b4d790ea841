/*
 * Callback contract through which a screen receives a QrcodeEntity from getMyQrcode.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.QrcodeEntity;

public interface QrcodeView {
    void getMyQrcode(QrcodeEntity entity);
}
