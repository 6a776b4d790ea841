/*
 * Submits feedback in two steps. uploadData sends local files through a MultiTaskUploadModelImp
 * and passes the resulting path list to the view. feedback then posts the text content with a
 * file-path string through a FeedbackModelImp. Nothing here chains the two steps; whatever calls
 * feedback supplies filepaths itself.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.FeedBackEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.FeedbackModel;
import com.rennorex.doctor.module.me.model.FeedbackModelImp;
import com.rennorex.doctor.module.me.model.IMultiTaskUploadModel;
import com.rennorex.doctor.module.me.model.MultiTaskUploadModelImp;
import com.rennorex.doctor.module.me.view.FeedbackView;

import java.util.List;

public class FeedbackPresenter<T> extends IBasePresenter<FeedbackView> {

    IMultiTaskUploadModel multiTaskUploadModel;
    FeedbackModel feedbackModel;
    FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.multiTaskUploadModel = new MultiTaskUploadModelImp();
        this.feedbackModel = new FeedbackModelImp();
        this.feedbackView = feedbackView;
    }

    /**
     * paths holds local file paths. The callback list is forwarded untouched and needs no cast,
     * since IUploadResult already supplies a List<String>.
     */
    public void uploadData(List<String> paths, String device, String token, String servicetype) {
        multiTaskUploadModel.multiTaskUpload(paths, device, token, servicetype, new IMultiTaskUploadModel.IUploadResult() {
            @Override
            public void uploadResult(List<String> pathlist) {
                feedbackView.uploadResult(pathlist);
            }
        });
    }

    /**
     * filepaths is a single string, so any list from uploadResult must be combined by the caller
     * before this is called.
     */
    public void feedback(String device, String token, String content, String filepaths) {
        feedbackModel.feedback(device, token, content, filepaths, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity entity) {
                feedbackView.feedbackResult((FeedBackEntity) entity);
            }
        });
    }
}
