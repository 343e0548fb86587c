/*
 * Formats the current time and reads the year, month and day out of time strings. All of this uses
 * one "yyyy-MM-dd HH:mm:ss" pattern in the default locale. The three getters all parse through
 * toCalendar, so they share its fallback.
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getNowString() {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }

    public static int getYear(String time) {
        return toCalendar(time).get(Calendar.YEAR);
    }

    /**
     * 月份从 0 开始
     */
    public static int getMonth(String time) {
        return toCalendar(time).get(Calendar.MONTH);
    }

    public static int getDay(String time) {
        return toCalendar(time).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Starts from the current time, so a string that fails to parse leaves "now" in the calendar.
     */
    private static Calendar toCalendar(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
