/*
 * Relays dynamic-message requests from a view to a model and hands each reply back to that view.
 * Each public method passes the caller's device, token and page or id values straight to the model
 * along with a listener. That listener forwards the result to the matching view callback: load
 * replies are cast to DynamicEntity, and delete and acknowledge replies go on as the base result.
 * The presenter keeps no paging state, so the caller tracks page numbers and refresh types.
 */
package com.rennorex.doctor.module.message.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.DynamicEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.message.model.DynamicMessageModel;
import com.rennorex.doctor.module.message.model.DynamicMessageModelImp;
import com.rennorex.doctor.module.message.view.DynamicMessageView;

public class DynamicMessagePresenter<T> extends IBasePresenter<DynamicMessageView> {

    /**
     * The view given to the constructor; all three listeners report to it.
     */
    private DynamicMessageView dynamicMessageView;
    private DynamicMessageModel dynamicMessageModel;

    public DynamicMessagePresenter(DynamicMessageView dynamicMessageView) {
        // The model is built here, one per presenter.
        this.dynamicMessageModel = new DynamicMessageModelImp();
        this.dynamicMessageView = dynamicMessageView;
    }

    /**
     * 获取动态消息
     */
    public void getDynamicMessage(int device, String token, int page, int rows,final int refreshType) {
        // refreshType is never sent to the model; the listener captures it and hands it back so
        // the view can tell a refresh reply from a load-more reply.
        dynamicMessageModel.loadDynamicMessage(device, token, page,rows, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity result) {
                dynamicMessageView.showDynamicMessage(((DynamicEntity) result),refreshType);
            }
        });
    }
    /**
     * 删除动态消息
     */
    public void deleteDynamicMessage(int device,String token,int userdynamicid){
        dynamicMessageModel.deleteDynamic(device, token,userdynamicid,  new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity result) {
               dynamicMessageView.deleteDynamicMessage(result);
            }
        });

    }

    public void getMessageRead(int device,String token,int userdynamicid){
       dynamicMessageModel.dynamicAcknowledge(device,token,userdynamicid, new OnLoadListener() {
           @Override
           public void onComplete(ResultBaseEntity result) {
               dynamicMessageView.getMessageRead(result);
           }
       });
    }
}
