/*
 * Pairs a phone number with a short code for Gson mapping.
 */
package com.lanvolix.gf.entity;

import com.google.gson.annotations.SerializedName;

public class ShortCodeInfo {

    private String phone;
    /**
     * Gson reads and writes this field under the key vcode, so renaming the field keeps the JSON
     * unchanged.
     */
    @SerializedName("vcode")
    private String shortCode;

    public String getPhone() {
        return phone;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
