/*
 * Declares one form-encoded Retrofit POST that fetches a page of an expert's videos filtered by
 * videotype and returns an Observable of ExpertVideoEntity.
 */
package com.rennorex.doctor.netapi;

import com.rennorex.doctor.bean.ExpertVideoEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ExpertApi {
    //获取专家的视频接口
    @POST("index.php?g=app&m=Expert&a=exp_video_list")
    @FormUrlEncoded
    Observable<ExpertVideoEntity> getExpertVideo(
            @Field("device") int device,
            @Field("token") String token,
            @Field("page") int page,
            @Field("rows") int rows,
            @Field("videotype") int videotype);
}
