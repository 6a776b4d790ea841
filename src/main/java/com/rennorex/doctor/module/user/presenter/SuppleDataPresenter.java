/*
 * Handles the supplementary-data step through a SuppleDataImp model under the session token: it
 * either submits zuojidianhua and idnumber, or uploads an identity-verification photo. Both
 * methods share the one model and view. Each wraps its request in its own OnLoadListener and
 * reports back through a different SuppleView method, supplementData or authentication. Both
 * results are cast to LoginSendSmsEntity.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.SuppleDataImp;
import com.rennorex.doctor.module.user.model.SuppleDataModel;
import com.rennorex.doctor.module.user.view.SuppleView;

import java.io.File;

/***
 * 补充资料照
 */
public class SuppleDataPresenter<T> extends IBasePresenter<SuppleView> {

    private SuppleView suppleView;
    private SuppleDataModel suppleDataModel = new SuppleDataImp();

    public SuppleDataPresenter(SuppleView suppleView) {
        this.suppleView = suppleView;
    }

    /***
     * 补充资料手机号
     *
     * @param device
     * @param token
     * @param zuojidianhua
     */
    public void supplementData(int device, String token, String zuojidianhua, String idnumber) {
        if (suppleDataModel != null) {
            // The public name supplementData maps to the model's supplePhone. zuojidianhua and
            // idnumber are passed in that order, both as strings, so swapping them at a call site
            // is not caught by the compiler.
            suppleDataModel.supplePhone(device, token, zuojidianhua, idnumber, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    suppleView.supplementData((LoginSendSmsEntity) t);
                }
            });
        }
    }

    /***
     * 上传身份认证照片
     *
     * @param device
     * @param Token
     * @param file
     * @param tptype
     */
    public void authenImg(int device, String Token, File file, String tptype) {
        if (suppleDataModel != null) {
            // file is handed to the model as a File reference; whether it exists or is readable is
            // not checked here. tptype passes through as a plain string.
            suppleDataModel.authentication(device, Token, file, tptype, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    suppleView.authentication((LoginSendSmsEntity) t);
                }
            });
        }
    }

}
