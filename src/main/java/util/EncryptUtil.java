/*
 * Encrypts a password through the shared AES helper under a single fixed key.
 */
package util;

import com.common.library.util.aes.AES;

/**
 * 密码加密：AES 加密后 Base64
 */
public class EncryptUtil {

    private static final String KEY = "lanvolix_gf_2021";

    public static String encrypt(String content) {
        return AES.encrypt(KEY, content);
    }
}
