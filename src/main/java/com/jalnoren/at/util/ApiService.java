/*
 * A Retrofit interface in which every method sends a form-encoded POST to a path from Constant.Url
 * and returns a Call whose body Gson converts to the declared domain type. Callers get an instance
 * from ApiManager.getApiService() and must execute or enqueue each Call themselves. Each @Field
 * annotation, not the Java parameter name, sets the form key that is sent.
 */
package com.jalnoren.at.util;

import com.jalnoren.at.domain.KIDTodaySort;
import com.jalnoren.at.domain.KUserinfoMsghttp;
import com.jalnoren.at.domain.KVersionControll;
import com.jalnoren.at.domain.TimeSort;
import com.jalnoren.at.domain.TodaySort;
import com.jalnoren.at.domain.TwoUseTime;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {


    @FormUrlEncoded
    @POST(Constant.Url.TIME_SORT)
    Call<TimeSort> getTimeSort(@Field("time") String time);

    @FormUrlEncoded
    @POST(Constant.Url.TODAY_SORT)
    Call<TodaySort> getTodaySort(@Field("time") String time, @Field("id") String id);

    @FormUrlEncoded
    @POST(Constant.Url.TWOUSETIME)
    Call<TwoUseTime> getTwoUseTime(@Field("data1") String data1, @Field("data2") String data2, @Field("id") String id);

    @FormUrlEncoded
    @POST(Constant.Url.KHISTORYSORT)
    Call<TimeSort> getKHistorySort(@Field("time") String time);

    /**
     * Posts to the same path as getTodaySort, since KIDTODAYSORT and TODAY_SORT hold equal
     * strings, but sends data1, data2 and id instead of time and id.
     */
    @FormUrlEncoded
    @POST(Constant.Url.KIDTODAYSORT)
    Call<KIDTodaySort> getKIDTodaySort(@Field("data1") String data1, @Field("data2") String data2, @Field("id") String id);

    @FormUrlEncoded
    @POST(Constant.Url.KVERSIONCONTROLL)
    Call<KVersionControll> getKVersionControll(@Field("data1") String data1, @Field("data2") String data2, @Field("id") String id);

    @FormUrlEncoded
    @POST(Constant.Url.KUSETIME)
    Call<TwoUseTime> getKUseTime(@Field("id") String id, @Field("data") String data, @Field("type") String type);

    @FormUrlEncoded
    @POST(Constant.Url.KUSERINFOMSGHTTP)
    Call<KUserinfoMsghttp> getKUserinfoMsghttp(@Field("usetime") String usetime, @Field("startime") String startime, @Field("id") String id);
}
