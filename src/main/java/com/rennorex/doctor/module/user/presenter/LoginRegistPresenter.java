/*
 * Relays a request to send a verification code from the registration screen to a LoginRegistImp
 * model, and reports the outcome to LoginRegisteView. sendMsg forwards device, phone, smstype and
 * voiceflag unchanged. When the model completes, the listener casts the result to
 * LoginSendSmsEntity and calls sendSms on the view.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.LoginRegistImp;
import com.rennorex.doctor.module.user.model.LoginRegistModel;
import com.rennorex.doctor.module.user.view.LoginRegisteView;

/**
 * 登录注册Presenter
 */
public class LoginRegistPresenter<T> extends IBasePresenter<LoginRegisteView> {

    private LoginRegisteView loginRegisteView;
    private LoginRegistModel loginRegistModel = new LoginRegistImp();

    public LoginRegistPresenter(LoginRegisteView loginRegisteView) {
        this.loginRegisteView = loginRegisteView;
    }

    /**
     * 发送验证码
     */
    public void sendMsg(int device, String phone, int smstype, int voiceflag) {
        if (loginRegistModel != null) {
            loginRegistModel.sendSms(device, phone, smstype, voiceflag, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    // The cast requires the model to complete with a LoginSendSmsEntity; any other
                    // subtype throws ClassCastException inside the callback.
                    loginRegisteView.sendSms((LoginSendSmsEntity) t);
                }
            });
        }
    }
}
