package com.rennorex.doctor.module.answer.view;

import com.rennorex.doctor.bean.SearchAnswerEntity;

/**
 * Shows a search result together with the refreshFlag int that goes with it.
 */
public interface SearchAnswerView {
    void showSearchAnswer(SearchAnswerEntity
            searchAnswerEntity, int refreshFlag);
}
