/*
 * Callbacks that deliver notice results: a page with its refresh flag, and the outcome of marking
 * a notice read.
 */
package com.rennorex.doctor.module.message.view;

import com.rennorex.doctor.bean.NoticeEntity;
import com.rennorex.doctor.bean.NoticeReadEntity;

public interface NoticeMessageView {
    void showNoticeMessage(NoticeEntity noticeEntity, int refreshFlag);//显示公告数据

    void getNoticeMessageRead(NoticeReadEntity noticeReadEntity, int dataType, int refreshType);//消息已读
}
