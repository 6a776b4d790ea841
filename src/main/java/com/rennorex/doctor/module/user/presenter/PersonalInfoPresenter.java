/*
 * Submits profile fields (name, hospital, department, technical and job titles) under a session
 * token to a PersonalInfoImp model, and delivers the reply to PersonalView. personalData does no
 * validation. Every field reaches the model exactly as given, including null or empty strings, and
 * the reply comes back through a single listener.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.user.model.PersonalInfoModel;
import com.rennorex.doctor.module.user.model.PersonalInfoImp;
import com.rennorex.doctor.module.user.view.PersonalView;

public class PersonalInfoPresenter<T> extends IBasePresenter<PersonalView> {

    private PersonalView personalView;
    private PersonalInfoModel personalInfoModel = new PersonalInfoImp();

    public PersonalInfoPresenter(PersonalView personalView) {
        this.personalView = personalView;
    }

    /**
     * 提交个人资料
     */
    public void personalData(int device, String token, String name, String hospital, String department, String technicaltitles, String jobtitles) {
        if (personalInfoModel != null) {
            personalInfoModel.submitPersonal(device, token, name, hospital, department, technicaltitles, jobtitles, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    // The reply is read as a LoginSendSmsEntity, the same result type used for the
                    // SMS requests, so the view method must handle that shape.
                    personalView.personalData((LoginSendSmsEntity) t);
                }
            });
        }
    }
}
