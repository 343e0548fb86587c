/*
 * View contract for refreshing and for showing an integer count.
 */
package dailybonus;

import mvp.IBaseView;

public interface DailyBonusView extends IBaseView {

    void refresh();

    void showCount(int count);
}
