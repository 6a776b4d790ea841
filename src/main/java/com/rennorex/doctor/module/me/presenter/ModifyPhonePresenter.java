/*
 * Changes the user's phone number using two models. ModifyPhoneModelImp sends and verifies SMS
 * codes. PhoneNameOccupyModelImp, from the user module, checks whether a number is taken and saves
 * the new one. Each public method starts one request; on completion it casts the result to its
 * concrete entity and calls the matching ModifyPhoneView method. The presenter keeps no state
 * between calls, so any order among these calls is up to the caller.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.PhoneNameOccupyEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SaveExpertPhoneEntity;
import com.rennorex.doctor.bean.SendSmsEntity;
import com.rennorex.doctor.bean.VerifySmsEntity;
import com.rennorex.doctor.module.me.model.ModifyPhoneModel;
import com.rennorex.doctor.module.me.model.ModifyPhoneModelImp;
import com.rennorex.doctor.module.me.view.ModifyPhoneView;
import com.rennorex.doctor.module.user.model.PhoneNameOccupyModel;
import com.rennorex.doctor.module.user.model.PhoneNameOccupyModelImp;

public class ModifyPhonePresenter<T> extends IBasePresenter<ModifyPhoneView> {

    ModifyPhoneModel modifyPhoneModel;
    PhoneNameOccupyModel phoneNameOccupyModel;
    ModifyPhoneView modifyPhoneView;

    public ModifyPhonePresenter(ModifyPhoneView modifyPhoneView) {
        modifyPhoneModel = new ModifyPhoneModelImp();
        phoneNameOccupyModel = new PhoneNameOccupyModelImp();
        this.modifyPhoneView = modifyPhoneView;
    }

    /**
     * 获取手机验证码
     * @param device            设备类型
     * @param cellphone         手机号
     * @param token             用户登录状态
     * @param voiceflag         验证方式
     */
    public void sendSms(int device, String cellphone, String token, int voiceflag){
        // voiceflag is forwarded as given; this presenter does not interpret it. The result
        // reaches the view as a SendSmsEntity.
        modifyPhoneModel.loadSms(device, cellphone, token,voiceflag, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity entity) {
                modifyPhoneView.getSms((SendSmsEntity) entity);
            }
        });
    }

    /**
     * 用户手机验证
     * @param device            终端类型
     * @param token             用户登录状态
     */
    public void VerifySms(int device, String token, String cellphone, String smstype, String verificationcode){
        // Unlike sendSms, this takes token before cellphone and adds smstype and the entered code.
        // All are passed straight through in the model's parameter order.
        modifyPhoneModel.verifySms(device, token, cellphone, smstype, verificationcode, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity resultBaseEntity) {
                modifyPhoneView.verifySms((VerifySmsEntity) resultBaseEntity);
            }
        });
    }

    /**
     * 检查手机号是否占用
     * @param device
     * @param fieldflag
     * @param fieldvalue
     */
    public void getPhoneNameOccupy(int device, int fieldflag, String fieldvalue){
        if (phoneNameOccupyModel!=null){
            // fieldflag and fieldvalue are forwarded unchanged, and the answer arrives as a
            // PhoneNameOccupyEntity.
            phoneNameOccupyModel.getPhoneNameOccupy(device, fieldflag, fieldvalue, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    modifyPhoneView.getPhoneNameOccupy((PhoneNameOccupyEntity) entity);
                }
            });
        }
    }
    
    /**
     * 保存用户新手机号
     * @param device
     * @param token
     * @param cellphone
     */
    public void saveNewPhone(int device, String token, String cellphone){
        if (phoneNameOccupyModel!=null){
            // Saving goes through the occupancy model's saveExpPhone, not modifyPhoneModel, and
            // its result reaches the view as a SaveExpertPhoneEntity.
            phoneNameOccupyModel.saveExpPhone(device, token, cellphone, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    modifyPhoneView.saveExpertPhone((SaveExpertPhoneEntity) entity);
                }
            });
        }
    }
}
