/*
 * Loads the cash list. getCashList asks a CashListModelImp, held as a WithDrawmodel, for the list
 * and passes the result to GetCashListView.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.CashListModelImp;
import com.rennorex.doctor.module.me.model.WithDrawmodel;
import com.rennorex.doctor.module.me.view.GetCashListView;

public class GetCashListPresenter<T> extends IBasePresenter<GetCashListView> {
    private WithDrawmodel cashListModel;
    private GetCashListView getCashListView;

    public GetCashListPresenter(GetCashListView getCashListView) {
        this.cashListModel= new CashListModelImp();
        this.getCashListView=getCashListView;
    }
//获取申请提现列表
    public void getCashList(int device, String token) {
        if (cashListModel!= null){
            cashListModel.getCashList(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    // Unlike the other presenters here, the entity is passed on without a cast, so
                    // the view receives a plain ResultBaseEntity and must inspect its type itself.
                    getCashListView.getCashList(entity);
                }
            });
        }

    }
}
