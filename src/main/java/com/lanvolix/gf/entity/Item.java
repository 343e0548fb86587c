/*
 * Mutable pair of a code and a display value, both set in the constructor and changeable later.
 * There is no equals or hashCode, so two items compare by identity.
 */
package com.lanvolix.gf.entity;

/**
 * 选择项：code 为提交值，value 为显示文字
 */
public class Item {

    private String code;
    private String value;

    public Item(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
