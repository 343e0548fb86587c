/*
 * Checks the daily bonus list after the user applies for one hall mission. The finished task can
 * be claimed once, and its reward reaches the balance. An unfinished task cannot be claimed. A row
 * opens the task's detail screen.
 */
package com.lanvolix.gf.ui.function.dailybonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.function.dailybonus.detail.DailyBonusDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DailyBonusTest extends AppTest {

    private TextView apply(int row) {
        // findViewByPosition answers null for a row that is not laid out, so only rows on screen
        // can be read.
        View v = ((RecyclerView) phone.view("rv_bonus")).getLayoutManager().findViewByPosition(row);
        return v.findViewById(R.id.tv_apply);
    }

    private void tapApply(int row) throws Exception {
        // Clicks that row's own button, then plays show before the toast or row text is read.
        apply(row).performClick();
        play("show");
    }

    @Test
    public void claimTheRewardOfADoneTaskOnce() throws Exception {
        start();
        login("13800000002", "abc12345");
        // Applying for the first hall mission finishes the first bonus task, so the pending count
        // shows 1.
        play("tap ll_home", "item swipe_target 0", "tap tv_apply", "back", "tap ll_mine", "tap ll_daily_bonus");
        assertEquals("1", text("tv_count"));
        assertEquals("领取", apply(0).getText().toString());
        assertEquals("未完成", apply(1).getText().toString());

        tapApply(1);
        assertEquals("未完成", ShadowToast.getTextOfLatestToast());
        // A successful claim marks the row as 已领取, drops the pending count to 0 and adds 0.10 to
        // the balance: 100.00 becomes 100.10.
        tapApply(0);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", apply(0).getText().toString());
        assertEquals("0", text("tv_count"));
        assertEquals("100.10", admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("totalMoney").getAsString());
        // A second claim on the same row only shows the 已领取 toast.
        tapApply(0);
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());

        play("item rv_bonus 2");
        assertTrue(phone.activity() instanceof DailyBonusDetailActivity);
        assertEquals("发布1个任务", text("tv_title"));
        assertEquals("+0.20元", text("tv_money"));
    }
}
