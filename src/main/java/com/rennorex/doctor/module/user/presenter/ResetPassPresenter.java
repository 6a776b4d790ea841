/*
 * Sends a new password for a phone number to a ResetPassModelImp model and shows the outcome
 * through ResetPassView. resetPass is the only entry point. It forwards device, cellphone and
 * password as given, and when the model completes it casts the result to ResetPassEntity for
 * showResetPass.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.ResetPassEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.ResetPassModel;
import com.rennorex.doctor.module.user.model.ResetPassModelImp;
import com.rennorex.doctor.module.user.view.ResetPassView;

/***
 * 重置密码
 */
public class ResetPassPresenter<T> extends IBasePresenter<ResetPassView> {
    private ResetPassView resetPassView;
    private ResetPassModel resetPassModel = new ResetPassModelImp();

    public ResetPassPresenter(ResetPassView resetPassView) {
        this.resetPassView = resetPassView;
    }

    /***
     * 重置密码
     *
     * @param device    登陆的手机型号
     * @param cellphone 手机号
     * @param password  密码
     */
    public void resetPass(int device, String cellphone, String password) {
        // The password's length and content are not checked here, so an empty or null password
        // reaches the model as-is.
        if (resetPassModel != null) {
            resetPassModel.resetPass(device, cellphone, password, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    resetPassView.showResetPass((ResetPassEntity) t);
                }
            });
        }
    }

}
