/*
 * Contract for fetching the cash list for a device and token, with results sent to a listener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface WithDrawmodel {
    void getCashList(int device, String token, OnLoadListener loadListener);
}
