package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;

/**
 *根据问答ID发病时间定位界面，AnswerFragment的Model接口
 */

public interface LocateDoctorModel {
    /**
     * Asks the server to locate by order id. The reply arrives only through onLoadListener.
     */
    void locateDoctor(int device, String token, String orderid, OnLoadListener onLoadListener);
}
