/*
 * Covers the strategy list and detail: keyword and type filters narrow the list, admin-added
 * strategies fill pages of 10 until an empty page toasts that there is no more, and publishing
 * from a strategy's template asks a guest to log in first, then opens the publish form with the
 * template's type and name.
 */
package com.lanvolix.gf.ui.function.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;
import com.lanvolix.gf.ui.function.strategy.detail.StrategyDetailActivity;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.main.ListAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StrategyTest extends ListAppTest {

    @Test
    public void searchByKeywordAndTypeThenPageToTheEnd() throws Exception {
        start();
        play("tap ll_strategy");
        assertEquals(6, rows());
        play("type et_search 下载", "enter et_search");
        assertEquals(2, rows());
        assertEquals("高价下载注册任务攻略", text("tv_title"));
        // Typing nothing clears the keyword before type row 2 is chosen.
        play("type et_search ", "item rv_type 2");
        assertEquals(2, rows());
        assertEquals("高价点赞任务攻略", text("tv_title"));

        for (int i = 0; i < 6; i++) admin("POST", "admin/strategies", "{\"name\":\"新攻略" + i + "\"}");
        play("item rv_type 0");
        // With 6 seeded strategies and 6 added ones, the "all" type's first page holds 10, newest
        // first; one swipe loads the other 2, making 12, and another swipe finds none and toasts.
        assertEquals(10, rows());
        assertEquals("新攻略5", text("tv_title"));
        swipeToEnd();
        assertEquals(12, rows());
        swipeToEnd();
        assertEquals(12, rows());
        assertEquals("没有更多了！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishFromTheTemplateAsksForLoginFirst() throws Exception {
        start();
        play("tap ll_strategy", "item swipe_target 0");
        assertTrue(phone.activity() instanceof StrategyDetailActivity);
        assertEquals("高价下载注册任务攻略", text("tv_title"));
        play("tap tv_publish");
        assertTrue(phone.activity() instanceof LoginActivity);

        // Three backs unwind login, detail and list, so the login helper starts from the main
        // screen.
        play("back", "back", "back");
        login("13800000001", "abc12345");
        play("tap ll_home", "tap ll_strategy", "item swipe_target 0", "tap tv_publish");
        Activity publish = phone.activity();
        assertTrue(publish instanceof MissionPublishActivity);
        assertEquals(2, publish.getIntent().getIntExtra("type", 0));
        assertEquals("高价下载注册任务", publish.getIntent().getStringExtra("mould_name"));
    }
}
