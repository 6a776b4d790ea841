/*
 * Relays notice requests from a view to a model and reports each reply back to that view. Loading
 * a notice page and marking a notice read each pass their request values to the model with a
 * listener, which casts the reply to NoticeEntity or NoticeReadEntity and calls the view. Values
 * that only the view needs (the refresh flag, data type and refresh type) are not sent to the
 * model; the listener captures them and returns them with the result.
 */
package com.rennorex.doctor.module.message.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.NoticeEntity;
import com.rennorex.doctor.bean.NoticeReadEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.message.model.NoticeMessageModel;
import com.rennorex.doctor.module.message.model.NoticeMessageModelImp;
import com.rennorex.doctor.module.message.view.NoticeMessageView;

public class NoticeMessagePresenter<T> extends IBasePresenter<NoticeMessageView> {
    private NoticeMessageView noticeMessageView;
    private NoticeMessageModel noticeMessageModel;

    public NoticeMessagePresenter(NoticeMessageView noticeMessageView) {
        // The model is built here, one per presenter.
        this.noticeMessageModel = new NoticeMessageModelImp();
        this.noticeMessageView = noticeMessageView;
    }

    /**
     * 获取公告消息
     */
    public void getNoticeMessage(int device, String token, final String usertype, int page, int rows, final int refreshFlag) {
        noticeMessageModel.loadNoticeMessage(device, token, usertype, page, rows, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity result) {
                noticeMessageView.showNoticeMessage(((NoticeEntity) result), refreshFlag);
            }
        });
    }

    /**
     * dataType and refreshType never reach the model; they travel only from the caller back to the
     * view's getNoticeMessageRead.
     */
    public void getNoticeMessageRead(int device, String token, final String usertype, final int messageid, final int dataType, final int refreshType) {
        noticeMessageModel.getNoticeMessageRead(device, token, usertype, messageid, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity result) {
                noticeMessageView.getNoticeMessageRead(((NoticeReadEntity) result),dataType,refreshType);
            }
        });
    }

}
