/*
 * Keeps the addresses of the agreement and privacy pages in a test and a release variant, plus one
 * image address, as plain string constants.
 */
package com.lanvolix.gf.network;

public class UrlH5 {
    //用户协议
    public static final String URL_LICENSE_TEST = "http://staging.service.example/user-agreement/";

    //隐私协议
    public static final String URL_PRIVACY_TEST = "http://staging.service.example/privacy-policy/";

    //用户协议
    public static final String URL_LICENSE_RELEASE = "http://www.service.example/user-agreement/";

    //隐私协议
    public static final String URL_PRIVACY_RELEASE = "http://www.service.example/privacy-policy/";


    public static final String GIF_URL = "http://cdn.service.example/9w/nh/cecba45c999b0bf3f292b74783f73025";
}
