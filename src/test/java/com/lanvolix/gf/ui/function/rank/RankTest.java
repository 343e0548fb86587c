/*
 * Checks the two ranking screens opened from the main screen: the publish rank starts on this
 * month with one seeded row and its amount and order count, switches to last month and back, and
 * returns to the main screen; the take rank opens its own screen with its own title and an empty
 * list.
 */
package com.lanvolix.gf.ui.function.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.function.rank.take.TakeRankActivity;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;

public class RankTest extends AppTest {

    /**
     * Counts the adapter items of rv_rank, which is 0 when the period has no entries.
     */
    private int rows() {
        return ((RecyclerView) phone.view("rv_rank")).getAdapter().getItemCount();
    }

    @Test
    public void dispatchRankShowsThisMonthThenLastMonth() throws Exception {
        start();
        play("tap ll_publish_rank");
        assertEquals("发布榜", text("tv_title"));
        assertTrue(((Checkable) phone.view("ctv_this_month")).isChecked());
        // This month's seeded publisher has 3 orders worth 30.00 in all.
        assertEquals(1, rows());
        assertEquals("派单达人", text("tv_name"));
        assertEquals("30.00元（3单）", text("tv_value"));
        play("tap ctv_last_month");
        assertTrue(((Checkable) phone.view("ctv_last_month")).isChecked());
        // Last month has no entries, and switching back reloads the single row.
        assertEquals(0, rows());
        play("tap ctv_this_month");
        assertEquals(1, rows());
        play("tap iv_back");
        assertTrue(phone.activity() instanceof MainActivity);
    }

    @Test
    public void takeRankHasItsOwnTitleAndList() throws Exception {
        start();
        play("tap ll_take_rank");
        assertTrue(phone.activity() instanceof TakeRankActivity);
        assertEquals("领取榜", text("tv_title"));
        assertEquals(0, rows());
    }
}
