/*
 * Submits an answer through SubmitAnswerModel and reports the SubmitAnswerEntity reply to
 * UploadFileView on the main thread. The presenter holds no request state, so repeated calls start
 * separate submissions, and each reply reaches the view.
 */
package com.rennorex.doctor.module.answer.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SubmitAnswerEntity;
import com.rennorex.doctor.module.answer.model.SubmitAnswerModel;
import com.rennorex.doctor.module.answer.model.SubmitAnswerModelImp;
import com.rennorex.doctor.module.answer.view.UploadFileView;

public class UploadFilePresenter<T> extends IBasePresenter<UploadFileView> {
    private UploadFileView uploadFileView;
    /**
     * The model is created with the presenter and reused for every submission.
     */
    private SubmitAnswerModel submitAnswerModel = new SubmitAnswerModelImp();

    public UploadFilePresenter(UploadFileView uploadFileView) {
        this.uploadFileView = uploadFileView;
    }


    public void submitAnswer(int device, String token, String orderid, String videopath, String answershenhedesc, int videoduration){
        if(submitAnswerModel != null){
            // All arguments go to the model unchanged. The view gets the reply, or status "9"
            // when the request fails.
            submitAnswerModel.submitAnswer(device, token, orderid, videopath, answershenhedesc, videoduration, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    // The cast relies on SubmitAnswerModelImp emitting only SubmitAnswerEntity
                    // values.
                    uploadFileView.submitAnswer((SubmitAnswerEntity) entity);
                }
            });
        }

    }
}
