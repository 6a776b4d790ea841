/*
 * Data-access contract for dynamic messages: a paged load, plus delete and acknowledge by
 * userdynamicid. Each method reports back through an OnLoadListener instead of returning a value.
 */
package com.rennorex.doctor.module.message.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface DynamicMessageModel {
    void loadDynamicMessage(int device,String token,int page,int rows,OnLoadListener listener);
    void deleteDynamic(int device,String token,int userdynamicid,OnLoadListener listener);
    void dynamicAcknowledge(int device,String token,int userdynamicid,OnLoadListener listener);


}
