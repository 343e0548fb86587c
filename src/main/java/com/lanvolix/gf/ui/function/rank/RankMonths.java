package com.lanvolix.gf.ui.function.rank;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The rankingMonth values the ranking requests take ("yyyy-MM").
 */
public class RankMonths {

    /**
     * @param offset 0 this month, -1 last month
     */
    public static String month(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.getTime());
    }
}
