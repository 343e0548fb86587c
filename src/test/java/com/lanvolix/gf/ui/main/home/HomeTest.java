/*
 * Tests the home tab: the hot-mission list with paging and search, the wallet list behind the
 * income shortcut, the shortcut buttons and the new-mission badge.
 */
package com.lanvolix.gf.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.main.ListAppTest;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.function.strategy.list.StrategyListActivity;

import org.junit.Test;

public class HomeTest extends ListAppTest {

    @Test
    public void hotMissionsPageSearchAndShowAfterAgreeing() throws Exception {
        copies("简单关注任务", 10);
        start();
        assertEquals(View.VISIBLE, phone.view("ll_hot_mission").getVisibility());
        assertEquals(10, rows());
        // A next page that failed during maintenance must not stop the later swipe, which reaches
        // 13 rows.
        maintenance(true);
        swipeToEnd();
        maintenance(false);
        swipeToEnd();
        assertEquals(13, rows());
        play("type et_search 点赞", "enter et_search");
        assertEquals(1, rows());
        assertEquals("简单点赞任务", text("tv_mission_title"));
        assertEquals("新任务(0)", text("tv_mission_count"));
    }

    @Test
    public void walletListsMyBillsAndBackToMissionsPagesAgain() throws Exception {
        copies("简单关注任务", 10);
        start();
        // Income needs a login: when logged out it opens LoginActivity.
        play("tap ll_income");
        assertTrue(phone.activity() instanceof LoginActivity);
        play("back");
        login("13800000002", "abc12345");
        play("tap ll_home", "tap ll_income");
        assertEquals("充值", text("tv_action"));
        assertEquals(2, rows()); // the top-up and the tip row
        // Going back to hot missions pages from the start again: 10 rows, then 13.
        play("tap ll_hot_mission");
        assertEquals(10, rows());
        swipeToEnd();
        assertEquals(13, rows());
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        start();
        play("tap ll_strategy");
        assertTrue(phone.activity() instanceof StrategyListActivity);
        play("back", "tap ll_guard_right");
        assertTrue(phone.activity() instanceof LoginActivity);
        play("back");
        login("13800000002", "abc12345");
        // When logged in, the guard shortcut stays in MainActivity and checks ctv_right instead of
        // opening a screen.
        play("tap ll_home", "tap ll_guard_right");
        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(((android.widget.Checkable) phone.view("ctv_right")).isChecked());
    }

    @Test
    public void newMissionBadgeCountsPushesAndRestartsAfterAReload() throws Exception {
        start();
        play("type et_search 点赞", "enter et_search");
        // A push still counts on the badge while a search is active.
        pushMissionListChange();
        assertEquals("新任务(1)", text("tv_mission_count"));
        copies("简单关注任务", 1);
        // Tapping the badge clears the search, reloads with the new copy (4 rows) and sets the
        // count to zero; the next push counts from one again.
        play("tap tv_mission_count");
        assertEquals("", text("et_search"));
        assertEquals(4, rows());
        assertEquals("新任务(0)", text("tv_mission_count"));
        pushMissionListChange();
        assertEquals("新任务(1)", text("tv_mission_count"));
    }
}
