/*
 * Carries a user profile as seventeen string fields with a plain getter and setter for each, and
 * is embedded whole in ReportDetailVo.ReportDetail and RightDetailVo.RightDetail. Even money and
 * count values are kept as text, so any arithmetic needs parsing by the caller.
 */
package com.lanvolix.gf.entity;

/**
 * No constructor is declared, so the default one leaves every field null until its setter runs.
 */
public class PatientUserVo {
    private String alias;
    private String birthday;
    private String cellPhone;
    private String gender;
    /**
     * Text, not a number, so ids with leading zeros or non-digit characters survive unchanged.
     */
    private String id;
    private String imageUrl;
    private String openid;
    private String perfectData;
    private String petName;
    /**
     * The money fields sendOrderMoney, signMoney, taskOrderMoney and totalMoney are strings;
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null, so check before converting.
     */
    private String sendOrderMoney;
    private String signMoney;
    /**
     * A String rather than a boolean, so any text is accepted and nothing limits it to two states.
     */
    private String staffOnly;
    private String taskOrderMoney;
    private String totalMoney;
    /**
     * Counts such as updateImageCount and withdrawNum are text as well; Integer.parseInt fails on
     * null, empty or non-digit values.
     */
    private String updateImageCount;
    private String userIdMac;
    private String withdrawNum;

    public String getAlias() {
        return alias;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPerfectData() {
        return perfectData;
    }

    public String getPetName() {
        return petName;
    }

    public String getSendOrderMoney() {
        return sendOrderMoney;
    }

    public String getSignMoney() {
        return signMoney;
    }

    public String getStaffOnly() {
        return staffOnly;
    }

    public String getTaskOrderMoney() {
        return taskOrderMoney;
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

    /**
     * Setters store the argument as is, so the fields can be filled in any order.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPerfectData(String perfectData) {
        this.perfectData = perfectData;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setSendOrderMoney(String sendOrderMoney) {
        this.sendOrderMoney = sendOrderMoney;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public void setStaffOnly(String staffOnly) {
        this.staffOnly = staffOnly;
    }

    public void setTaskOrderMoney(String taskOrderMoney) {
        this.taskOrderMoney = taskOrderMoney;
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
