package com.lanvolix.gf.network.wx;

import com.lanvolix.gf.entity.wx.AccessTokenResp;

import h5.h_2;

import s7.f_2;
import s7.t_2;

public interface WxApiService {

    /**
     * This path has no leading slash, so it is appended to WxRetrofitUtil.WX_API_URL, or to
     * whatever url was last passed to changeUrl.
     */
    @f_2("sns/oauth2/access_token")
    h_2<AccessTokenResp> getAccessToken(@t_2("appid") String appid,
                                        @t_2("secret") String secret,
                                        @t_2("code") String code,
                                        @t_2("grant_type") String grantType);

    h_2<AccessTokenResp> refreshToken(@t_2("appid") String appid,
                                      @t_2("grant_type") String grantType,
                                      @t_2("refresh_token") String refreshToken);
}
