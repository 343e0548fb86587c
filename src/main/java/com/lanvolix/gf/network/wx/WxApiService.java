/*
 * Declares the two WeChat OAuth2 calls as Retrofit GET requests. Their arguments are sent as query
 * parameters, and their JSON replies are parsed into AccessTokenResp.
 */
package com.lanvolix.gf.network.wx;

import com.lanvolix.gf.entity.wx.AccessTokenResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WxApiService {

    @GET("sns/oauth2/access_token")
    Observable<AccessTokenResp> getAccessToken(@Query("appid") String appid,
                                        @Query("secret") String secret,
                                        @Query("code") String code,
                                        @Query("grant_type") String grantType);

    /**
     * Unlike the access-token call, this one leaves grant_type to the caller, and WxRetrofitUtil
     * passes it through unchanged.
     */
    @GET("sns/oauth2/refresh_token")
    Observable<AccessTokenResp> refreshToken(@Query("appid") String appid,
                                      @Query("grant_type") String grantType,
                                      @Query("refresh_token") String refreshToken);
}
