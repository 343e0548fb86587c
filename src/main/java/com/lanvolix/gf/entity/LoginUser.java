/*
 * Models a login response: the token fields plus a nested User profile, with Gson binding
 * configured by the SerializedName annotations. Annotated fields bind to snake_case JSON keys,
 * while unannotated ones such as scope and user bind by their own field names. The class adds no
 * logic beyond getters and setters, so a key missing from the JSON leaves its field at null or 0.
 */
package com.lanvolix.gf.entity;

import com.google.gson.annotations.SerializedName;

public class LoginUser {

    /**
     * The snake_case names are those of an OAuth 2.0 token response; under Gson, only these exact
     * JSON keys fill the camelCase fields.
     */
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Per OAuth 2.0, expires_in is a token lifetime in seconds, held here in an int, so 7200 means
     * two hours after issue.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * Has no annotation, so Gson matches the JSON key "scope" exactly.
     */
    private String scope;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Filled from a nested object named "user", and stays null if the response lacks it.
     */
    private User user;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return tokenType;
    }

    public User getUser() {
        return user;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Profile data in which every field is text except id, so any numeric-looking value, such as a
     * money total or a count, must be parsed by the caller.
     */
    public static class User {
        private String agentCode;
        private String aliPayAccount;
        private String alias;
        private String birthday;
        private String birthdayShort;
        private String cellPhone;
        private String gender;
        /**
         * The only numeric field, a long that reads 0 when absent.
         */
        private long id;
        private String idCard;
        private String imageUrl;
        private String openid;
        private String payUrl;
        private String perfectData;
        private String petName;
        /**
         * Money values are strings, so "12.50" is kept verbatim and no rounding happens here.
         */
        private String signMoney;
        private String totalMoney;
        /**
         * Bound to the JSON key "userTag", not "tag"; renaming the field keeps the binding, but
         * changing the annotation value breaks it.
         */
        @SerializedName("userTag")
        private String tag;
        /**
         * These counts are strings too, so comparing them needs parsing first.
         */
        private String updateImageCount;
        private String userIdMac;
        private String withdrawNum;

        public String getAgentCode() {
            return agentCode;
        }

        public String getAliPayAccount() {
            return aliPayAccount;
        }

        public String getAlias() {
            return alias;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBirthdayShort() {
            return birthdayShort;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getGender() {
            return gender;
        }

        public long getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getPerfectData() {
            return perfectData;
        }

        public String getPetName() {
            return petName;
        }

        public String getSignMoney() {
            return signMoney;
        }

        /**
         * Returns the value read from the "userTag" key.
         */
        public String getTag() {
            return tag;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getUpdateImageCount() {
            return updateImageCount;
        }

        public String getUserIdMac() {
            return userIdMac;
        }

        public String getWithdrawNum() {
            return withdrawNum;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setAliPayAccount(String aliPayAccount) {
            this.aliPayAccount = aliPayAccount;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBirthdayShort(String birthdayShort) {
            this.birthdayShort = birthdayShort;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public void setPerfectData(String perfectData) {
            this.perfectData = perfectData;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public void setSignMoney(String signMoney) {
            this.signMoney = signMoney;
        }

        /**
         * Writes tag, which Gson emits under "userTag" when serializing.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setUpdateImageCount(String updateImageCount) {
            this.updateImageCount = updateImageCount;
        }

        public void setUserIdMac(String userIdMac) {
            this.userIdMac = userIdMac;
        }

        public void setWithdrawNum(String withdrawNum) {
            this.withdrawNum = withdrawNum;
        }
    }
}
