/*
 * Data-access contract for notices: a paged load and a read call by systemnoticeid, both carrying
 * usertype and both answered through OnLoadListener.
 */
package com.rennorex.doctor.module.message.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface NoticeMessageModel {
    void loadNoticeMessage(int device,String token,String usertype,int page,int rows,OnLoadListener listener);
    void getNoticeMessageRead(int device,String token,String usertype,int systemnoticeid,OnLoadListener listener);
}
