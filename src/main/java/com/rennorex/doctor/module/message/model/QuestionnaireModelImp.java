/*
 * Implements QuestionnaireModel by splitting its five requests between two interfaces: MeApi
 * handles list, detail and assess, and OrderApi handles cancel and the extra submission. Each
 * method creates its API proxy from RetrofitUtil.createRetrofit and runs the call on
 * Schedulers.io. onNext or onError is then delivered on the Android main thread to
 * onLoadListener.onComplete. An error becomes ResultBaseEntity.failure of the class the caller
 * expects, so the listener is called on failure too. Only questionnaireDetail prints the error,
 * and the class keeps no state between calls.
 */
package com.rennorex.doctor.module.message.model;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.QuestionnaireDetail;
import com.rennorex.doctor.bean.QuestionnaireEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.netapi.MeApi;
import com.rennorex.doctor.netapi.OrderApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionnaireModelImp implements QuestionnaireModel {
    @Override
    public void questionnaireList(String device, String token, String servicestatus, final OnLoadListener onLoadListener) {
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        // The list request goes to MeApi, not OrderApi, and servicestatus is forwarded unchanged
        // to MeApi.questionnaireList.
        MeApi api=retrofit.create(MeApi.class);
        Observable<QuestionnaireEntity> entityObservable=api.questionnaireList(device,token,servicestatus);
        // Subscribing here starts the request. subscribeOn puts it on the io scheduler, and
        // observeOn brings the answer back to the main thread.
        entityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuestionnaireEntity>() {
                    // Left empty, because the single response has already reached onNext. A
                    // failure arrives through onError instead, so the listener is called from one
                    // of those two, not from here.
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request reaches onLoadListener as status "9".
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onComplete(ResultBaseEntity.failure(QuestionnaireEntity.class));
                    }

                    @Override
                    public void onNext(QuestionnaireEntity questionnaireEntity) {
                        onLoadListener.onComplete(questionnaireEntity);
                    }
                });
    }

    @Override
    public void questionnaireDetail(String device, String token, String questionnaireid, final OnLoadListener onLoadListener) {
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        // The detail request also goes to MeApi and answers with a QuestionnaireDetail. The
        // questionnaireid string is forwarded without parsing or checks.
        MeApi api=retrofit.create(MeApi.class);
        Observable<QuestionnaireDetail> entityObservable=api.questionnaireDetail(device,token,questionnaireid);
        entityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuestionnaireDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only method in the class that logs the stack trace before
                        // reporting the failure.
                        e.printStackTrace();
                        // The failure is typed as QuestionnaireDetail, so the listener handles the
                        // error and success cases with one type.
                        onLoadListener.onComplete(ResultBaseEntity.failure(QuestionnaireDetail.class));
                    }

                    @Override
                    public void onNext(QuestionnaireDetail questionnaireDetail) {
                        onLoadListener.onComplete(questionnaireDetail);
                    }
                });
    }

    @Override
    public void cancelQuestionnaire(String device, String token, String questionnaireid, final OnLoadListener onLoadListener) {
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        // Cancellation goes through OrderApi and answers with a bare ResultBaseEntity carrying no
        // questionnaire data.
        OrderApi api=retrofit.create(OrderApi.class);
        Observable<ResultBaseEntity> baseObservable=api.cancelQuestionnaire(device,token,questionnaireid);
        baseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, and the caller sees only the failure
                        // ResultBaseEntity.
                        onLoadListener.onComplete(ResultBaseEntity.failure(ResultBaseEntity.class));
                    }

                    @Override
                    public void onNext(ResultBaseEntity resultBaseEntity) {
                          onLoadListener.onComplete(resultBaseEntity);
                    }
                });
    }

    @Override
    public void assessOrder(String device, String token, String assessflag, String resourceid, String satisfactionlevel, String remark,final OnLoadListener onLoadListener) {
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        // assessflag, resourceid, satisfactionlevel and remark are passed in this order to
        // MeApi.assessOrder. All of them are Strings, so swapping two of them compiles and
        // silently sends the wrong fields.
        MeApi api=retrofit.create(MeApi.class);
        Observable<ResultBaseEntity> baseEntityObservable=api.assessOrder(device,token,assessflag,resourceid,satisfactionlevel,remark);
        baseEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onComplete(ResultBaseEntity.failure(ResultBaseEntity.class));
                    }

                    @Override
                    public void onNext(ResultBaseEntity resultBaseEntity) {
                        onLoadListener.onComplete(resultBaseEntity);
                    }
                });
    }

    @Override
    public void submitExtraQuestionnaire(String device, String token, String questionnaireid, String extraquestiondesc, String filepath, String amount, final OnLoadListener onLoadListener) {
        Retrofit retrofit=RetrofitUtil.createRetrofit();
        // The extra questionnaire goes to OrderApi with filepath and amount as Strings. This
        // method reads no file and does not parse or range-check amount; it passes the strings
        // through as given.
        OrderApi api=retrofit.create(OrderApi.class);
        Observable<ResultBaseEntity> baseEntityObservable=api.submitExtraQuestionnaire(device,token,questionnaireid,extraquestiondesc,filepath,amount);
        baseEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the other ResultBaseEntity calls in this class, the error is
                        // reported to the listener without logging.
                        onLoadListener.onComplete(ResultBaseEntity.failure(ResultBaseEntity.class));
                    }

                    @Override
                    public void onNext(ResultBaseEntity resultBaseEntity) {
                        onLoadListener.onComplete(resultBaseEntity);
                    }
                });
    }
}
