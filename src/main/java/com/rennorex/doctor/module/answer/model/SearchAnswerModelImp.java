/*
 * Runs a paged search for questions matching answershenhedesc through SearchApi and reports the
 * SearchAnswerEntity to an OnLoadListener. The network call is subscribed on an IO thread and
 * observed on the Android main thread. The listener therefore runs there, with the result or with
 * the failure entity after an error.
 */
package com.rennorex.doctor.module.answer.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.SearchAnswerEntity;
import com.rennorex.doctor.netapi.SearchApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索问答后跳转的界面，类似于“我”中的接口调用
 */
public class SearchAnswerModelImp implements SearchAnswerModel {

    /**
     * page and rows are passed through unchanged; any paging arithmetic is left to the caller and
     * the server.
     */
    public void searchAnswer(int device, String token, int page, int rows, String answershenhedesc, final OnLoadListener onLoadListener){
        Retrofit retrofit = RetrofitUtil.createRetrofit();
        SearchApi searchApi = retrofit.create(SearchApi.class);
        Observable<SearchAnswerEntity> observable = searchApi.getSearchAnswer( device,  token,  page,  rows,  answershenhedesc);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchAnswerEntity>() {
                    @Override
                    public void onCompleted() {}

                    // A failed search reaches the listener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is neither logged nor forwarded.
                        onLoadListener.onComplete(ResultBaseEntity.failure(SearchAnswerEntity.class));
                    }

                    @Override
                    public void onNext(SearchAnswerEntity searchAnswerEntity) {
                        onLoadListener.onComplete(searchAnswerEntity);
                    }
                });
    }
}
