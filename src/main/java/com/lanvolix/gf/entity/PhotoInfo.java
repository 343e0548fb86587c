/*
 * Single url field holding the result of an image upload.
 */
package com.lanvolix.gf.entity;

/**
 * 上传图片的返回
 */
public class PhotoInfo {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
