package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadlitener;

public interface MyGiftModel {
    /**
     * Fetches the gift summary. getMygiftDetails adds type, page and rows for the paged detail
     * list.
     */
    public void getMygift(int device, String token,OnLoadlitener onLoadlitener);
    public void getMygiftDetails(int device, String token,int type, int page,int rows,OnLoadlitener onLoadlitener);


}
