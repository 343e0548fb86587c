package dailybonus;

import e1.a_2;

/**
 * View contract for the daily bonus screen, adding refresh and showCount(count).
 */
public interface DailyBonusView extends a_2 {

    void refresh();

    void showCount(int count);
}
