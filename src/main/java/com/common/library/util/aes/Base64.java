/*
 * Thin wrapper over android.util.Base64 using NO_WRAP, so encoded output contains no line breaks.
 */
package com.common.library.util.aes;

/**
 * Base64 编解码（不换行）
 */
public class Base64 {

    public static String encode(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
    }
}
