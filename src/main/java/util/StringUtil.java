/*
 * Counts null and zero-length strings as empty; a string of spaces is not empty.
 */
package util;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
