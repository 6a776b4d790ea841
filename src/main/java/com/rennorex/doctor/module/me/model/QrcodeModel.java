/*
 * Requests a QR code, with token before device, through an OnLoadListener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface QrcodeModel {
    public void getQrcode(String token, int device,  OnLoadListener loadListener);
}
