package com.lanvolix.gf.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

public class PushTest extends AppTest {

    /** A custom message as the JPush stand-in delivers it. */
    private void push(String extra) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent in = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(pkg).addCategory(pkg);
        if (extra != null) in.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        RuntimeEnvironment.getApplication().sendBroadcast(in);
        play("wait 0");
    }

    @Test
    public void cashOutPushReloadsTheBalance() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_mine");
        long id = admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("id").getAsLong();
        admin("POST", "admin/bills", "{\"patientId\":" + id + ",\"type\":\"7\",\"price\":\"5.00\"}");
        assertEquals("100.00", text("tv_money"));
        push("{\"content\":{\"type\":\"9\"}}");
        assertEquals("105.00", text("tv_money"));
    }

    @Test
    public void missionPushCountsANewMissionAndEmptyMessagesAreIgnored() throws Exception {
        start();
        for (String extra : new String[]{null, "", "{}", "{\"content\":{}}", "{\"content\":{\"type\":\"7\"}}"}) {
            push(extra);
        }
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals("新任务(0)", text("tv_mission_count"));
        push("{\"content\":{\"type\":\"5\"}}");
        play("wait 1.5");
        assertEquals("新任务(1)", text("tv_mission_count"));
    }
}
