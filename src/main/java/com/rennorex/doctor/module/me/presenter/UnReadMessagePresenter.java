/*
 * Requests the unread-message entity for a device, token and user type from an
 * UnReadMessageModelImp and passes it to UnReadMessageView.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.UnReadMessageEntity;
import com.rennorex.doctor.module.me.model.UnReadMessageModel;
import com.rennorex.doctor.module.me.model.UnReadMessageModelImp;
import com.rennorex.doctor.module.me.view.UnReadMessageView;

public class UnReadMessagePresenter<T> extends IBasePresenter<UnReadMessageView> {
    private UnReadMessageModel unReadMessageModel;
    private UnReadMessageView unReadMessageView;

    public UnReadMessagePresenter(UnReadMessageView unReadMessageView) {
        this.unReadMessageModel = new UnReadMessageModelImp();
        this.unReadMessageView = unReadMessageView;
    }

    public void getUnReadMessage(int device, String token, String usertype) {
        if (unReadMessageModel != null) {
            // The model delivers on the Android main thread, so the view callback runs there. On
            // failure the listener receives the failure entity built for UnReadMessageEntity,
            // which this cast expects.
            unReadMessageModel.loadUnReadMessage(device, token, usertype, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    unReadMessageView.getUnReadMessage((UnReadMessageEntity) entity);
                }
            });
        }
    }
}
