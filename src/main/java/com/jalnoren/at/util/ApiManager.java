/*
 * Lazily builds one Retrofit-backed ApiService and keeps it in a static field, so later calls
 * reuse the same OkHttpClient, Gson converter and base host.
 */
package com.jalnoren.at.util;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    private static ApiService mApiService;

    public static ApiService getApiService() {
        // Only a call that finds mApiService null builds Retrofit, and the paths in ApiService
        // resolve against Constant.Url.HOST.
        if (mApiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.Url.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new OkHttpClient())
                    .build();
            mApiService = retrofit.create(ApiService.class);
            return mApiService;
        } else {
            return mApiService;
        }
    }
}
