package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface UnReadMessageModel {
    /**
     * usertype is a String forwarded with the request. The reply comes through the listener.
     */
    public void loadUnReadMessage(int devices, String token, String usertype, OnLoadListener onLoadlistener);
}
