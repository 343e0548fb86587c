/*
 * Token refresh response. @SerializedName maps the JSON keys access_token, token_type,
 * refresh_token and expires_in onto camelCase fields, while scope matches its key directly.
 * Renaming a field that has no annotation would stop that key from being read.
 */
package com.lanvolix.gf.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 刷新 token 的返回
 */
public class TokenInfo {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * A reply without this key leaves the field at its int default of 0.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    private String scope;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
