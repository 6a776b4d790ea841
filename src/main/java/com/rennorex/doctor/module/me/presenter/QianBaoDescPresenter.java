/*
 * Loads a paged QianBaoDesc list filtered by transaction type. It uses its own MyWalletModelImp
 * instance, separate from the one in MyWalletPresenter, and calls qianBaoDesc. The
 * QianBaoDescEntity and refresh type are then passed to QianBaoDescView.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.QianBaoDescEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.MyWalletModel;
import com.rennorex.doctor.module.me.model.MyWalletModelImp;
import com.rennorex.doctor.module.me.view.QianBaoDescView;

public class QianBaoDescPresenter<T> extends IBasePresenter<QianBaoDescView> {
    private MyWalletModel myWalletModel;
    private QianBaoDescView qianBaoDescView;

    public QianBaoDescPresenter(QianBaoDescView qianBaoDescView) {
        myWalletModel = new MyWalletModelImp();
        this.qianBaoDescView = qianBaoDescView;
    }

    /**
     * transactiontype, page and rows go to the model. refreshType stays local and is echoed to the
     * view with the result.
     */
    public void getQianBaoDesc(int device, String token, int transactiontype, int page, int rows, final int refreshType) {

        myWalletModel.qianBaoDesc(device, token, transactiontype, page, rows, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity entity) {
                qianBaoDescView.getQianBaoDesc((QianBaoDescEntity) entity, refreshType);
            }
        });
    }

}
