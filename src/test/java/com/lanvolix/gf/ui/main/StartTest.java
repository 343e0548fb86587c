package com.lanvolix.gf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvolix.gf.AppTest;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void agreeingShowsTheTabsFilledFromTheServer() throws Exception {
        start();
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals(View.VISIBLE, phone.view("ll_hall").getVisibility());
        assertEquals(View.VISIBLE, phone.view("ll_mission").getVisibility());
        assertEquals("简单下载注册任务攻略", text("tv_title"));
    }

    @Test
    public void loginFromTheMineTabOpensTheMissionTab() throws Exception {
        start();
        login("13800000001", "abc12345");
        play("tap ll_mission");
        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(((android.widget.Checkable) phone.view("tv_mission")).isChecked());
    }

    @Test
    public void refusingClosesTheApp() throws Exception {
        phone.launch("");
        play("tap tv_refuse");
        assertNull(phone.activity());
    }
}
