/*
 * Connects the answer details view to three models: one ignores an order, one locates by order id,
 * and one loads the order's details. Each public method starts one request with a new
 * OnLoadListener. That listener casts the result to the expected entity and calls the matching
 * view method on the main thread. The three requests are independent, so their replies can reach
 * the view in any order.
 */
package com.rennorex.doctor.module.answer.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.AnswerDetailsEntity;
import com.rennorex.doctor.bean.IgnoreAnswerEntity;
import com.rennorex.doctor.bean.LocateDoctorEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.answer.model.IgnoreAnswerModel;
import com.rennorex.doctor.module.answer.model.IgnoreAnswerModelImp;
import com.rennorex.doctor.module.answer.model.LocateDoctorModel;
import com.rennorex.doctor.module.answer.model.LocateDoctorModelImp;
import com.rennorex.doctor.module.answer.model.WaitAnswerDetailsDataModel;
import com.rennorex.doctor.module.answer.model.WaitAnswerDetailsDataModelImp;
import com.rennorex.doctor.module.answer.view.AnswerDetailsView;

public class AnswerDetailsPresenter<T> extends IBasePresenter<AnswerDetailsView> {
    /**
     * View reference kept from the constructor; every reply is delivered to it.
     */
    private AnswerDetailsView answerDetailsView;
    /**
     * Models are created eagerly along with the presenter and are shared by every call it makes.
     */
    private IgnoreAnswerModel ignoreAnswerModel = new IgnoreAnswerModelImp();
    private LocateDoctorModel locateDoctorModel = new LocateDoctorModelImp();
    private WaitAnswerDetailsDataModel waitAnswerDetailsDataModel = new WaitAnswerDetailsDataModelImp();

    public AnswerDetailsPresenter(AnswerDetailsView answerDetailsView) {
        this.answerDetailsView = answerDetailsView;
    }


    public void ignoreAnswer(int device, String token, String questionnaireorderid, String answerdesc){
        if(ignoreAnswerModel != null){
            // Results reach the view on the main thread because the model observes on it. A failed
            // request reaches it as status "9".
            ignoreAnswerModel.ignoreAnswer(device, token, questionnaireorderid, answerdesc, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    answerDetailsView.ignoreAnswer((IgnoreAnswerEntity) entity);
                }
            });
        }
    }

    /**
     * The model sends the questionnaireorderid argument as its orderid.
     */
    public void locateDoctor(int device, String token, String questionnaireorderid){
        if(locateDoctorModel != null){
            locateDoctorModel.locateDoctor(device, token, questionnaireorderid, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    // The view receives the entity type that LocateDoctorModelImp emits, including
                    // its failure result.
                    answerDetailsView.locateDoctor((LocateDoctorEntity) entity);
                }
            });
        }

    }

    /**
     * 点击问答进入页面的数据
     * @param device
     * @param token
     * @param questionnaireorderid
     */
    public void getAnswerDetailsData(int device, String token, String questionnaireorderid){
        if(waitAnswerDetailsDataModel != null){
            waitAnswerDetailsDataModel.getWaitAnswerDetailsData(device, token, questionnaireorderid, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    // Both success and error replies arrive here, so getDetailsData must handle
                    // the failure entity as well.
                    answerDetailsView.getDetailsData((AnswerDetailsEntity) entity);
                }
            });
        }
    }


}
