/*
 * Forwards login and two-password check requests from a LoginDefineView screen to a LoginDefineImp
 * model, then hands each asynchronous result back to the view. Each public method passes its
 * arguments straight to the model along with an anonymous OnLoadListener. That listener's
 * onComplete casts the generic ResultBaseEntity to the entity type the view method expects. The
 * view is set once at construction and is used by every callback.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.LoginDefineImp;
import com.rennorex.doctor.module.user.model.LoginDefineModel;
import com.rennorex.doctor.module.user.view.LoginDefineView;

public class LoginDefinePresenter<T> extends IBasePresenter<LoginDefineView> {

    private LoginDefineView loginView;
    /**
     * The model is created when the presenter is built, so each presenter instance has its own
     * model instance.
     */
    private LoginDefineModel loginModel = new LoginDefineImp();

    public LoginDefinePresenter(LoginDefineView loginView) {
        this.loginView = loginView;
    }

    /***
     * 登录
     *
     * @param device
     * @param phone
     * @param password
     */
    public void verifyLogin(int device, String phone, String password) {
        if (loginModel != null) {
            loginModel.verifyLogin(device, phone, password, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    // The cast requires the model to complete with a LoginEntity; any other
                    // subtype would throw ClassCastException inside the callback.
                    loginView.showLogin((LoginEntity) t);
                }
            });
        }
    }

    /**
     * password1 and password2 are not compared here; both go to the model unchanged, and the reply
     * reaches the view as a LoginSendSmsEntity.
     */
    public void checkPassword(int device, String phone, String password1, String password2) {
        if (loginModel != null) {
            loginModel.checkPassword(device, phone, password1, password2, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    loginView.checkPassword((LoginSendSmsEntity) t);
                }
            });
        }
    }


}
