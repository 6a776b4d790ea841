/*
 * Loads the doctor's profile through a PersonalInfoImp model and passes it to UserView as a
 * PersonalEntity.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.PersonalEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.PersonalInfoImp;
import com.rennorex.doctor.module.me.model.PersonalInfoModel;
import com.rennorex.doctor.module.me.view.UserView;

public class PersonalInfoPresenter<T> extends IBasePresenter<UserView> {
    private PersonalInfoModel personalInfoModel;
    private UserView userView;

    public PersonalInfoPresenter(UserView userView){
        this.personalInfoModel = new PersonalInfoImp();
        this.userView = userView;
    }

    public void doctorInfo(int device, String token){
        if (personalInfoModel!=null){
            // Device and token are forwarded unchanged, and the result is cast to PersonalEntity
            // before reaching the view.
            personalInfoModel.doctorInfo(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    userView.personalInfo((PersonalEntity) entity);
                }
            });
        }
    }
}
