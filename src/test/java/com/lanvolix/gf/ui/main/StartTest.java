/*
 * Drives start-up and the main screen through scripted user actions against a test server, then
 * checks what each step leaves on screen. It covers agreeing to or refusing the first prompt,
 * which tabs need a login, agent codes from links or the clipboard that divert to registration,
 * the update dialog, the double-back exit and a login the server has expired. Each test starts
 * with start() or phone.launch, then mixes play() steps, login() and admin() calls that change
 * server state between assertions.
 */
package com.lanvolix.gf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Checkable;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.register.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    /**
     * Casts the found view to Checkable, so this is only for views that implement it; any other
     * view makes the cast throw.
     */
    private boolean checked(String id) {
        return ((Checkable) phone.view(id)).isChecked();
    }

    /**
     * A lookup that throws counts as GONE, so a view that was never built, such as the update
     * dialog's title, reads the same as a hidden one.
     */
    private int shown(String id) {
        try {
            return phone.view(id).getVisibility();
        } catch (RuntimeException e) {
            return View.GONE;
        }
    }

    @Test
    public void agreeingShowsTheTabsFilledFromTheServer() throws Exception {
        start();
        assertTrue(phone.activity() instanceof MainActivity);
        // the first screen is inflated in the adapted density too: its 24dp tab icon
        float density = phone.activity().getResources().getDisplayMetrics().density;
        // Converts 24dp to pixels with rounding: at density 1.5 the result is (int)(36 + 0.5) =
        // 36, and at 2.0 it is 48.
        assertEquals((int) (24 * density + 0.5f), phone.view("iv_home").getLayoutParams().height);
        assertEquals(View.VISIBLE, phone.view("ll_hall").getVisibility());
        assertEquals(View.VISIBLE, phone.view("ll_mission").getVisibility());
        assertTrue(checked("tv_home"));
        assertEquals(View.VISIBLE, shown("ll_hot_mission"));
        assertEquals("简单下载注册任务", text("tv_mission_title"));
        assertEquals(View.GONE, shown("md_title")); // the stand-in's version is this build's: no update dialog
    }

    @Test
    public void refusingClosesTheApp() throws Exception {
        phone.launch("");
        play("tap tv_refuse");
        assertNull(phone.activity());
    }

    @Test
    public void missionMessageAndMineAskForLoginWhenLoggedOut() throws Exception {
        start();
        // Each protected tab must open LoginActivity, and back must leave Home checked, so a
        // refused switch keeps the old tab.
        for (String tab : new String[]{"ll_mission", "ll_message", "ll_mine"}) {
            play("tap " + tab);
            assertTrue(tab, phone.activity() instanceof LoginActivity);
            play("back");
            assertTrue(checked("tv_home"));
        }
        play("tap ll_hall");
        assertTrue(checked("tv_hall"));
    }

    @Test
    public void missionTabSwitchesItsListsAndSearchesTheShownOne() throws Exception {
        start();
        login("13800000001", "abc12345");
        play("tap ll_mission");
        assertTrue(checked("tv_mission"));
        assertTrue(checked("ctv_taking"));
        // The search typed after switching to the publish list must filter that list, not the
        // taking list shown before.
        play("tap fl_publish", "type et_search 点赞", "enter et_search");
        assertTrue(checked("ctv_publish"));
        assertEquals("简单点赞任务", text("tv_mission_title"));
        play("tap fl_report");
        assertTrue(checked("ctv_report"));
        assertEquals("", text("et_search"));
    }

    @Test
    public void agentLinkOpensRegisterWithItsCodeUntilLogin() throws Exception {
        phone.launch("gf://agent?agentCode=A123");
        play("tap tv_agree");
        assertTrue(phone.activity() instanceof RegisterActivity);
        assertEquals("A123", text("et_agent_code"));
        play("back");
        phone.launch("gf://agent?agentCode=C9"); // again, while Main runs: type 5
        assertTrue(phone.activity() instanceof RegisterActivity);
        assertEquals("C9", text("et_agent_code"));
        play("back");
        login("13800000002", "abc12345"); // Main starts over with the login's intent, not the link's
        assertTrue(phone.activity() instanceof MainActivity);
    }

    @Test
    public void copiedAgentCodeOpensRegisterWhenLoggedOut() throws Exception {
        // The clipboard holds agentCode:<code> before launch; the register form must receive just
        // the part after the colon.
        phone.clip("agentCode:B77");
        start();
        assertTrue(phone.activity() instanceof RegisterActivity);
        assertEquals("B77", text("et_agent_code"));
        play("back");
        login("13800000002", "abc12345");
        assertTrue(phone.activity() instanceof MainActivity);
    }

    @Test
    public void newerVersionOnTheServerIsOfferedWhenMainStartsOver() throws Exception {
        start();
        // Raises the server's version above this build's so the MainActivity start that login()
        // causes offers it; the content joins versionName and changeLog on two lines.
        admin("PUT", "admin/update", "{\"versionCode\":\"2\",\"versionName\":\"1.1.0\",\"changeLog\":\"新功能\"}");
        login("13800000002", "abc12345");
        assertEquals("软件升级", text("md_title"));
        assertEquals("版本号：1.1.0\n新功能", text("md_content"));
        play("tap 取消");
        assertEquals(View.GONE, shown("md_title"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        start();
        play("back");
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof MainActivity);
        // two quick presses, as a thumb does (the runner's back waits for the screen to settle between them)
        View d = phone.activity().getWindow().getDecorView();
        // Dispatching DOWN and UP directly to the decor view puts both presses inside the
        // two-second window that play("back") would let pass.
        for (int i = 0; i < 2; i++) {
            d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        play("show");
        assertNull(phone.activity());
    }

    @Test
    public void loginTimeoutClearsTheLogin() throws Exception {
        start();
        login("13800000002", "abc12345");
        admin("POST", "admin/clock", "{\"advanceSeconds\":2592001}"); // past the refresh token's life: 1005
        // This is the first request after the clock jump; it must show the timeout toast, keep
        // Home selected and empty the saved alias.
        play("tap ll_mine");
        assertEquals("登录超时", ShadowToast.getTextOfLatestToast());
        assertTrue(checked("tv_home"));
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in",
                Context.MODE_PRIVATE).getString("alias", null));
        play("tap ll_mine");
        assertTrue(phone.activity() instanceof LoginActivity);
    }
}
