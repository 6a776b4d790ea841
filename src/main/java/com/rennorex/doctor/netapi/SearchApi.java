/*
 * Declares one Retrofit POST that searches questionnaires by answershenhedesc text, paged by page
 * and rows, returning an Observable of SearchAnswerEntity.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.SearchAnswerEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SearchApi {

    //搜索接口
    @POST("search/questionnaire")
    @FormUrlEncoded
    Observable<SearchAnswerEntity> getSearchAnswer(
            @Field("device") int device,
            @Field("token") String token,
            @Field("page") int page,
            @Field("rows") int rows,
            @Field("answershenhedesc") String answershenhedesc);

}
