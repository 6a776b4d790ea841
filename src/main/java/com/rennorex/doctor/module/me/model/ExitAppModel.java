/*
 * Two listener-based requests: exitApp sends device and token, and judgeUpdateApp sends device,
 * user type and a version string.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface ExitAppModel {
    public void exitApp(int device, String token, OnLoadListener onLoadlistener);
    public void judgeUpdateApp(int device, int usertype, String verno, OnLoadListener onLoadlistener);
}
