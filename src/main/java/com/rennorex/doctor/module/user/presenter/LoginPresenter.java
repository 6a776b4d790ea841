/*
 * Drives the login screen through two models. LoginModelImp handles password login and token
 * validation, and PhoneNameOccupyModelImp checks how a phone number or user name is occupied. Each
 * method returns as soon as the request is handed off, and its OnLoadListener pushes the result
 * into the matching LoginView method once the model completes. The three requests share only the
 * view reference and the model fields, and this class imposes no order between them.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.LoginEntity;
import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.LoginModel;
import com.rennorex.doctor.module.user.model.LoginModelImp;
import com.rennorex.doctor.module.user.model.PhoneNameOccupyModel;
import com.rennorex.doctor.module.user.model.PhoneNameOccupyModelImp;
import com.rennorex.doctor.module.user.view.LoginView;

/***
 * 登录业务逻辑
 */
public class LoginPresenter<T> extends IBasePresenter<LoginView> {
    private LoginView loginView;//登录管理类
    private LoginModel loginModel = new LoginModelImp();//登录Model类
    /**
     * This is a separate model instance from loginModel, so the occupancy check does not go
     * through the login model.
     */
    private PhoneNameOccupyModel phoneNameOccupyModel = new PhoneNameOccupyModelImp();//该医生的手机号和用户名的占有情况model

    public LoginPresenter(LoginView loginView) {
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
                    loginView.showLogin((LoginEntity) t);
                }
            });
        }
    }

    /***
     * 该医生的手机号和用户名的占有情况
     *
     * @param device
     * @param fieldflag
     * @param fieldvalue
     */
    public void getPhoneNameOccupy(int device, int fieldflag, String fieldvalue) {
        if (phoneNameOccupyModel != null) {
            // fieldflag and fieldvalue are passed through unchanged; this presenter attaches no
            // meaning to either value.
            phoneNameOccupyModel.getPhoneNameOccupy(device, fieldflag, fieldvalue, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    loginView.getPhoneNameOccupy((PhoneNameOccupyEntity) t);
                }
            });
        }
    }

    /***
     * 获取Token验证是否有效
     *
     * @param device
     * @param token
     */
    public void tokenValidate(int device, String token) {
        if (loginModel != null) {
            loginModel.tokenValidate(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    // Here the raw ResultBaseEntity is passed on without a cast, so the view
                    // receives whatever subtype the model produced and must inspect it itself.
                    loginView.tokenValidate(t);
                }
            });
        }
    }
}
