/*
 * Tests the taker's own order list: filtering by status and keyword, opening an order's commit
 * screen, and paging past a failed next page.
 */
package com.lanvolix.gf.ui.main.mission.takinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.ui.main.ListAppTest;

import org.junit.Test;

public class TakingListTest extends ListAppTest {

    @Test
    public void takenOrdersFilterByStatusAndKeywordAndOpenTheirScreen() throws Exception {
        start();
        login("13800000002", "abc12345");
        // Applies to hall missions by index, backing out to Main after each.
        applyInHall(0);
        play("back");
        applyInHall(1);
        play("back", "tap ll_mission");
        // Both orders are ongoing, so the ongoing filter keeps 2 rows and the checking filter
        // shows none.
        assertEquals(2, rows());
        play("tap ctv_ongoing");
        assertEquals(2, rows());
        play("tap ctv_checking");
        assertEquals(0, rows());
        play("tap ctv_all", "type et_search 点赞", "enter et_search");
        assertEquals(1, rows());
        assertEquals("进行中", text("tv_status"));
        play("tap ll_mission_info");
        assertTrue(phone.activity() instanceof MissionCommitActivity);
        assertEquals("简单点赞任务", text("tv_mission_name"));
        assertEquals(View.VISIBLE, phone.view("tv_commit").getVisibility());
    }

    @Test
    public void aFailedNextPageLetsAFilterStartAgainAndCountdownsRunOn() throws Exception {
        copies("简单关注任务", 8);
        start();
        login("13800000002", "abc12345");
        // Ten applications plus the one at row 10 after swiping give 11 orders, enough to need a
        // second page.
        for (int n = 0; n < 10; n++) {
            applyInHall(n);
            play("back");
        }
        play("tap ll_hall");
        swipeToEnd();
        play("item swipe_target 10", "tap tv_apply", "back", "tap ll_mission");
        assertFailedNextPageLeavesTheFilterAtPageOne();
        assertNextPageKeepsCountdowns(11);
    }
}
