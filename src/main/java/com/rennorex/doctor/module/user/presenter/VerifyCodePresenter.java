/*
 * Sends and checks SMS verification codes for the registration screen through a VerifyCodeImp
 * model. getPhoneSms asks the model to send a code of the given smstype, with voiceflag passed
 * through. checkcode submits the code the user typed. Both replies arrive on RegisterView as
 * LoginSendSmsEntity. Nothing here requires getPhoneSms to run before checkcode.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.VerifyCodeImp;
import com.rennorex.doctor.module.user.model.VerifyCodeModel;
import com.rennorex.doctor.module.user.view.RegisterView;

/**
 * 验证码Presenter
 */
public class VerifyCodePresenter<T> extends IBasePresenter<RegisterView> {

    private RegisterView registerView;
    private VerifyCodeModel verifyCodeModel = new VerifyCodeImp();

    public VerifyCodePresenter(RegisterView registerView) {
        this.registerView = registerView;
    }

    /***
     * 发送验证码
     */
    public void getPhoneSms(int device, String phone, int smstype, int voiceflag) {
        if (verifyCodeModel != null) {
            verifyCodeModel.sendSms(device, phone, smstype, voiceflag, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    registerView.sendSms((LoginSendSmsEntity) t);
                }
            });
        }
    }

    /***
     * 校验验证码
     */
    public void checkcode(int device, String phone, int smstype, String verificationcode) {
        // A null verificationcode is dropped: no request is made and the view receives no
        // checkCode callback. An empty string still goes to the model.
        if (verificationcode != null) {
            verifyCodeModel.checkCode(device, phone, smstype, verificationcode, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    registerView.checkCode((LoginSendSmsEntity) t);
                }
            });
        }
    }


}
