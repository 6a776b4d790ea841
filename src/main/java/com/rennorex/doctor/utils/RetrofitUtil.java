/*
 * Builds Retrofit clients that parse JSON with Gson and return RxJava Observables, matching what
 * the UserApi methods declare. Each call creates a new Retrofit instance.
 */
package com.rennorex.doctor.utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    public static Retrofit createRetrofit (){
        return  new Retrofit.Builder().baseUrl(Constant.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Uses the same base URL and factories as createRetrofit.
     */
    public static Retrofit createUploadRetrofit (){

        return  new Retrofit.Builder().baseUrl(Constant.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
