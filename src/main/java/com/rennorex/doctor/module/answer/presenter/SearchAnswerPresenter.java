/*
 * Runs a paged search through SearchAnswerModel and shows each reply on SearchAnswerView together
 * with the caller's refresh flag. The presenter keeps no results or page state of its own; it only
 * forwards arguments and passes the entity back.
 */
package com.rennorex.doctor.module.answer.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SearchAnswerEntity;
import com.rennorex.doctor.module.answer.model.SearchAnswerModel;
import com.rennorex.doctor.module.answer.model.SearchAnswerModelImp;
import com.rennorex.doctor.module.answer.view.SearchAnswerView;

/**
 * SearchAnswerFragment（搜到问答后跳转的界面）的Presenter层实现
 */
public class SearchAnswerPresenter<T> extends IBasePresenter<SearchAnswerView> {

    private SearchAnswerView searchAnswerView;
    private SearchAnswerModel searchAnswerModel = new SearchAnswerModelImp();

    public SearchAnswerPresenter(SearchAnswerView searchAnswerView) {
        this.searchAnswerView = searchAnswerView;
    }

    /**
     * page, rows and answershenhedesc go to the model unchanged. refreshFlag stays local and is
     * only handed back to the view, so it must not be reassigned here.
     */
    public void getSearchAnswer(int device, String token, int page, int rows, String answershenhedesc, int refreshFlag) {
        if (searchAnswerModel != null) {
            searchAnswerModel.searchAnswer(device, token, page, rows, answershenhedesc, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    // The cast assumes SearchAnswerModelImp delivers a SearchAnswerEntity. A failed
                    // search arrives here as one too, with status "9".
                    searchAnswerView.showSearchAnswer((SearchAnswerEntity) entity, refreshFlag);
                }
            });
        }
    }

}
