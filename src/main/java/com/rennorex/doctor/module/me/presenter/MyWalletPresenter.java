/*
 * Loads the wallet screen through one MyWalletModelImp. getMyWallet loads a MyWalletEntity and
 * getExpertRadio loads a GetExpertRadioEntity. Each sends its result to its own MyWalletView
 * method.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.GetExpertRadioEntity;
import com.rennorex.doctor.bean.MyWalletEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.MyWalletModel;
import com.rennorex.doctor.module.me.model.MyWalletModelImp;
import com.rennorex.doctor.module.me.view.MyWalletView;

public class MyWalletPresenter<T> extends IBasePresenter<MyWalletView> {

    MyWalletModel myWalletModel;
    MyWalletView myWalletView;

    public MyWalletPresenter(MyWalletView myWalletView) {
        myWalletModel = new MyWalletModelImp();
        this.myWalletView = myWalletView;
    }

    public void getMyWallet(int device, String token) {
        if (myWalletModel != null) {
            myWalletModel.getMyWallet(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    myWalletView.getMyWallet((MyWalletEntity) entity);
                }
            });
        }
    }

    /**
     * Each call creates its own listener, so two requests in flight at once still report to the
     * right view method even though they share the model.
     */
    public void getExpertRadio(int device, String token) {
        if (myWalletModel != null) {
            myWalletModel.getRadio(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    myWalletView.getExpertRadio((GetExpertRadioEntity) entity);
                }
            });
        }
    }
}
