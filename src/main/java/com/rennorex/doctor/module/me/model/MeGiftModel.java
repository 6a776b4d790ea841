/*
 * Requests a page of gifts; device, page and rows are all passed as strings.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface MeGiftModel {
    public void getMeGift(String device, String token, String page, String rows, OnLoadListener onLoadlistener);
}
