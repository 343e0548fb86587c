/*
 * Pairs a source string with its pinyin spelling so that a list of them can be sorted by pinyin.
 */
package com.common.library.entity;

/**
 * 自定义容器类，按照拼音进行排序
 */
public class PinYin implements Comparable<PinYin> {
    private String pinyin;
    private String source;

    public String getPinyin() {
        return pinyin;
    }

    public String getSource() {
        return source;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int compareTo(PinYin another) {
        // Plain String ordering of the pinyin fields, so case matters and a null pinyin on either
        // side throws NullPointerException.
        return pinyin.compareTo(another.pinyin);// 按照拼音对数据进行排序
    }

    public PinYin(String source, String pinyin) {
        this.source = source;
        this.pinyin = pinyin;
    }

    public PinYin() {

    }
}
