/*
 * Response of the WeChat access_token call. Keys with underscores are mapped to camelCase fields
 * by @SerializedName. openid, scope and unionid rely on their field names matching their JSON
 * keys, so renaming any of them would stop that value from being parsed.
 */
package com.lanvolix.gf.entity.wx;

import com.google.gson.annotations.SerializedName;

/**
 * 微信 access_token 接口返回
 */
public class AccessTokenResp {

    @SerializedName("access_token")
    private String accessToken;
    /**
     * A missing expires_in leaves the field at 0.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
