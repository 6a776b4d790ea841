package com.rennorex.doctor.module.message.model;

import com.rennorex.doctor.base.model.OnLoadlitener;

/**
 * page and rows select a slice of dynamic messages; userdynamicid targets one entry.
 */
public interface DynamicMessageModel {
    void loadDynamicMessage(int device,String token,int page,int rows,OnLoadlitener listener);
    void deleteDynamic(int device,String token,int userdynamicid,OnLoadlitener listener);
    void dynamicAcknowledge(int device,String token,int userdynamicid,OnLoadlitener listener);


}
