/*
 * Callbacks that deliver dynamic-message results: a page of items with its refresh flag, plus the
 * outcomes of delete and mark-read requests.
 */
package com.rennorex.doctor.module.message.view;

import com.rennorex.doctor.bean.DynamicEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;

public interface DynamicMessageView {
    void showDynamicMessage(DynamicEntity dynamicEntity,int refreshFlag);//显示动态数据
    void deleteDynamicMessage(ResultBaseEntity resultBaseEntity);//删除
    void getMessageRead(ResultBaseEntity resultBaseEntity);//消息已读
}
