/*
 * Loads a page of waiting questions through AnswerModel and shows the result on AnswerView,
 * handing back the caller's refresh flag along with it.
 */
package com.rennorex.doctor.module.answer.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.answer.model.AnswerModel;
import com.rennorex.doctor.module.answer.model.AnswerModelImp;
import com.rennorex.doctor.module.answer.view.AnswerView;

/**
 * AnswerFragment（等待问答的界面）的Presenter层实现
 */
public class AnswerPresenter<T> extends IBasePresenter<AnswerView> {

    private AnswerView answerView;
    private AnswerModel answerModel = new AnswerModelImp();

    public AnswerPresenter(AnswerView answerView) {
        this.answerView = answerView;
    }


    /**
     * refreshFlag never goes to the server. The listener captures it, so it must stay effectively
     * final in this method.
     */
    public void getAnswer(int device, String token, int page, int rows, String wentistatus, int refreshFlag){
        if(answerModel != null){
            // Overlapping calls are not ordered: each reply reaches the view when its own request
            // finishes.
            answerModel.getAnswer(device, token, page, rows, wentistatus, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    // The cast assumes AnswerModelImp delivers an AnswerEntity. This runs on the
                    // main thread.
                    answerView.showAnswer((AnswerEntity) entity, refreshFlag);
                }
            });
        }
    }

}
