/*
 * Declares one Retrofit GET for address keyword suggestions, whose relative path resolves against
 * the creating Retrofit instance's base URL.
 */
package com.example.yunhuokuaiche.mvp.model;

import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TextApi {

    //地址搜索
    @GET("suggestion")
    Flowable<SearchAddressBean> SearchAddressData(@Query("keyword") String keyword,
                                                  @Query("region") String region,
                                                  @Query("key") String key);

}
