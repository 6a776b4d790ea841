/*
 * Two gift queries: an overview for device and token, and paged details filtered by an int type.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface MyGiftModel {
    public void getMygift(int device, String token,OnLoadListener onLoadListener);
    public void getMygiftDetails(int device, String token,int type, int page,int rows,OnLoadListener onLoadListener);


}
