/*
 * Checks a session token and fetches an audit result through a TokenValidateModelImp model,
 * reporting both to TokenValidateView. tokenValidate hands the raw ResultBaseEntity to the view,
 * while getResult casts its reply to AuditResultEntity. The two calls are independent and share
 * only the model and view fields.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.AuditResultEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.TokenValidateModel;
import com.rennorex.doctor.module.user.model.TokenValidateModelImp;
import com.rennorex.doctor.module.user.view.TokenValidateView;

public class TokenValidatePresenter<T> extends IBasePresenter<TokenValidateView> {

    private TokenValidateView tokenValidateView;
    private TokenValidateModel tokenValidateModel = new TokenValidateModelImp();

    public TokenValidatePresenter(TokenValidateView tokenValidateView) {
        this.tokenValidateView = tokenValidateView;
    }

    /***
     * 获取Token验证是否有效
     *
     * @param device
     * @param token
     */
    public void tokenValidate(int device, String token) {
        if (tokenValidateModel != null) {
            tokenValidateModel.tokenValidate(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    // No cast here: the view gets the base result type and must work out the
                    // concrete result itself.
                    tokenValidateView.tokenValidate(t);
                }
            });
        }
    }

    /***
     * 获取审核结果
     */
    public void getResult(int device, String token) {
        // The model field is assigned once when the presenter is built and is not reassigned
        // anywhere in this class, so it is present when this call runs.
        tokenValidateModel.getResult(device, token, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity t) {
                tokenValidateView.getResult((AuditResultEntity) t);
            }
        });
    }
}
