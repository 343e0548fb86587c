/*
 * Holds one SMS verification code string, set after the empty constructor creates the object.
 */
package com.lanvolix.gf.entity;

/**
 * 短信验证码
 */
public class ShortCode {

    private String code;

    public ShortCode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
