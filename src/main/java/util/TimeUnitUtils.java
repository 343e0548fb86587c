/*
 * Maps a time-limit unit code to its label; any code other than 1 or 2 gives an empty string.
 */
package util;

/**
 * 时间单位文字：1 小时，2 天
 */
public class TimeUnitUtils {

    public static String formatUnit(int unit) {
        if (unit == 1) {
            return "小时";
        } else if (unit == 2) {
            return "天";
        }
        return "";
    }
}
