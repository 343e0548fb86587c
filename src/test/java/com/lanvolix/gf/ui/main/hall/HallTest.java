/*
 * Tests the hall tab's mission list: paging, a next page that fails during maintenance, keyword
 * and type filters, pull-to-refresh and the new-mission badge that pushes fill.
 */
package com.lanvolix.gf.ui.main.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.main.ListAppTest;

import org.junit.Test;

public class HallTest extends ListAppTest {

    @Test
    public void opensOnAllTypesThenPagesFiltersAndSearches() throws Exception {
        // Ten extra copies plus the server's own missions give one full page of 10 rows, and the
        // next page brings the total to 13.
        copies("简单关注任务", 10);
        start();
        play("tap ll_hall");
        assertTrue(((Checkable) phone.view("全部任务")).isChecked());
        assertEquals(10, rows());
        // While maintenance is on, the next page fails and the count stays at 10; once it is off,
        // the same swipe loads the rest.
        maintenance(true);
        swipeToEnd();
        assertEquals(10, rows());
        maintenance(false);
        swipeToEnd();
        assertEquals(13, rows());
        play("type et_search 任务1", "tap iv_search");
        assertEquals(2, rows()); // 简单关注任务1 and 简单关注任务10
        play("item rv_type 1");
        assertEquals("暂无数据", text("tv_empty_hint"));
        play("type et_search 点赞", "tap iv_search");
        assertEquals(1, rows());
        assertEquals("简单点赞任务", text("tv_mission_title"));
    }

    @Test
    public void aRefreshEndsSoTheNextPageCanLoad() throws Exception {
        start();
        play("tap ll_hall");
        copies("简单关注任务", 10);
        // The refresh has to finish, because the swipe that follows must still load page two.
        play("swipe swipe_target down");
        assertEquals(10, rows());
        swipeToEnd();
        assertEquals(13, rows());
    }

    @Test
    public void badgeCountsPushesAndARowNeedsLogin() throws Exception {
        start();
        play("tap ll_hall");
        copies("简单关注任务", 1);
        pushMissionListChange();
        assertEquals("新任务(1)", text("tv_mission_count"));
        play("tap tv_mission_count");
        assertEquals(4, rows());
        play("item swipe_target 0");
        assertTrue(phone.activity() instanceof LoginActivity);
    }
}
