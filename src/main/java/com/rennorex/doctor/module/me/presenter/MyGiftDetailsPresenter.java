/*
 * Loads one gift's paged details. It asks a MyGiftModelImp for the requested page of the given
 * gift id. The MyGiftDetailEntity is then passed, with the caller's refresh flag, to
 * MyGiftDetailsView.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.MyGiftDetailEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.MyGiftModel;
import com.rennorex.doctor.module.me.model.MyGiftModelImp;
import com.rennorex.doctor.module.me.view.MyGiftDetailsView;

public class MyGiftDetailsPresenter<T> extends IBasePresenter<MyGiftDetailsView> {

    private MyGiftModel myGiftModel;
    private MyGiftDetailsView myGiftDetailsView;
    public MyGiftDetailsPresenter(MyGiftDetailsView myGiftDetailsView){
        myGiftModel = new MyGiftModelImp();
        this.myGiftDetailsView = myGiftDetailsView;
    }

    public void getMyGiftDetails(int device,String token,int giftid,int page,int rows,final int refreshFlag){
        // page and rows are passed through as given. refreshFlag is not sent to the model and only
        // comes back to the view with the result.
        myGiftModel.getMygiftDetails(device, token, giftid, page, rows, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity entity) {
                myGiftDetailsView.getMyGiftDetails((MyGiftDetailEntity) entity, refreshFlag);
            }
        });
    }
}
