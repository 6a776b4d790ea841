/*
 * Fetches the user's profile through a model and hands it to the view passed to the constructor;
 * the model answers through a listener, and that listener passes the result on to the view.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.UserInfoModel;
import com.rennorex.doctor.module.me.model.UserInfoModelImp;
import com.rennorex.doctor.module.me.view.UserInfoView;

public class UserInfoPresenter<T> extends IBasePresenter<UserInfoView> {
    private UserInfoModel userInfoModel = new UserInfoModelImp();
    private UserInfoView userInfoView;

    public UserInfoPresenter(UserInfoView userInfoView) {
        this.userInfoView = userInfoView;
    }


    /**
     * Device and token go to the model unchanged. The listener casts the result to PersonalEntity,
     * so the model must deliver that subtype or a ClassCastException follows.
     */
    public void userInfo(int device, String token) {
        if (userInfoModel != null) {
            userInfoModel.loadUserInfo(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    userInfoView.showUserInfo((PersonalEntity) entity);
                }
            });
        }
    }
}
