/*
 * Loads the user's QR code through an IQrcodeImp model and hands the resulting QrcodeEntity to
 * QrcodeView.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.QrcodeEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.IQrcodeImp;
import com.rennorex.doctor.module.me.model.QrcodeModel;
import com.rennorex.doctor.module.me.view.QrcodeView;

public class MyQrcodePresenter<T> extends IBasePresenter<QrcodeView> {

    private QrcodeModel qrcodeModel;
    private QrcodeView qrcodeView;
    public MyQrcodePresenter(QrcodeView qrcodeView){
        qrcodeModel = new IQrcodeImp();
        this.qrcodeView = qrcodeView;
    }
    /**
     * Parameters come as token then device, the reverse of the other presenters here, and are
     * passed to the model in that same order.
     */
    public void getQrcode(String token,int device){
        if(qrcodeModel != null ){
            qrcodeModel.getQrcode(token, device, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    qrcodeView.getMyQrcode((QrcodeEntity)entity);
                }
            });
        }
    }
}
