/*
 * Loads the gift list. getMyGift asks a MyGiftModelImp, the same model type MyGiftDetailsPresenter
 * uses, and returns the MyGiftEntity to the view with the refresh flag.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.MyGiftEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.MyGiftModel;
import com.rennorex.doctor.module.me.model.MyGiftModelImp;
import com.rennorex.doctor.module.me.view.MyGiftView;

public class MyGiftPresenter<T> extends IBasePresenter<MyGiftView> {

    private MyGiftModel myGiftModel;
    private MyGiftView myGiftView;

    public MyGiftPresenter(MyGiftView mygiftView){
        myGiftModel = new MyGiftModelImp();
        this.myGiftView = mygiftView;
    }
    /**
     * Unlike the detail request, this call has no paging arguments. refreshFlag is kept only
     * locally and echoed to the view.
     */
    public void getMyGift(int device,String token,final int refreshFlag){
        if(myGiftModel != null){
            myGiftModel.getMygift(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    myGiftView.getMyGift((MyGiftEntity) entity, refreshFlag);
                }
            });
        }



    }
}
