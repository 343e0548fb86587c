/*
 * Tests the publisher's own list: delete settles an ended mission and refunds the rest, a failed
 * next page is followed by a working filter and running countdowns, and the search is dropped when
 * the list is reopened.
 */
package com.lanvolix.gf.ui.main.mission.publishlist;

import static org.junit.Assert.assertEquals;

import com.lanvolix.gf.ui.main.ListAppTest;

import org.junit.Test;

public class PublishListTest extends ListAppTest {

    @Test
    public void deleteSettlesAnEndedMissionAndRefundsWhatIsLeft() throws Exception {
        start();
        // The clock moves before login, so the mission is already waiting for settlement when the
        // list loads.
        admin("POST", "admin/clock", "{\"advanceSeconds\":691200}");
        login("13800000001", "abc12345");
        play("tap ll_mission", "tap fl_publish");
        assertEquals("待结算", text("tv_status"));
        play("tap tv_delete");
        assertEquals("已完成", text("tv_status"));
        assertEquals("480.00", admin("POST", "admin/users", "{\"cellPhone\":\"13800000001\"}")
                .getAsJsonObject("data").get("totalMoney").getAsString());
    }

    @Test
    public void aFailedNextPageLetsAFilterStartAgainAndCountdownsRunOn() throws Exception {
        copies("简单关注任务", 10);
        start();
        login("13800000001", "abc12345");
        play("tap ll_mission", "tap fl_publish");
        // The shared ListAppTest checks run here with 13 rows expected after page two.
        assertFailedNextPageLeavesTheFilterAtPageOne();
        assertNextPageKeepsCountdowns(13);
    }

    @Test
    public void aReopenedListDropsTheClearedSearch() throws Exception {
        start();
        login("13800000001", "abc12345");
        play("tap ll_mission", "tap fl_publish", "type et_search 关注", "tap iv_search");
        assertEquals(1, rows());
        // Leaving for the taking list and coming back must empty the search and show all 3 rows
        // again.
        play("tap fl_taking", "tap fl_publish");
        assertEquals("", text("et_search"));
        assertEquals(3, rows());
    }
}
