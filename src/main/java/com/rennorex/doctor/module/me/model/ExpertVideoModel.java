/*
 * Requests expert videos by page, rows and videotype, answering through an OnLoadListener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface ExpertVideoModel {
    public void getExpertVideo(int devices, String token, int page, int rows, int videotype, OnLoadListener onLoadListener);
}
