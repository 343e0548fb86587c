/*
 * Checks how the main screens react to push messages played through the runner. A type 9 push must
 * reload the balance shown on the Mine tab. A type 5 push must raise the new-mission count. Pushes
 * with no body, an empty body, an empty content or another type must change nothing.
 */
package com.lanvolix.gf.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;

public class PushTest extends AppTest {

    @Test
    public void cashOutPushReloadsTheBalance() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_mine");
        // Posting the same phone to admin/users answers that account's record, whose id the bill
        // is filed under.
        long id = admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("id").getAsLong();
        admin("POST", "admin/bills", "{\"patientId\":" + id + ",\"type\":\"7\",\"price\":\"5.00\"}");
        // The bill is already on the server, but the screen still shows the old balance until a
        // push asks it to reload.
        assertEquals("100.00", text("tv_money"));
        // The type 9 push makes the screen reload, which picks up the 5.00 bill: 100.00 becomes
        // 105.00.
        play("push {\"content\":{\"type\":\"9\"}}");
        assertEquals("105.00", text("tv_money"));
    }

    @Test
    public void missionPushCountsANewMissionAndEmptyMessagesAreIgnored() throws Exception {
        start();
        // Four pushes: no payload, "{}", a content with no type, and type 7. The app must stay on
        // the main screen and the count must stay at 0.
        play("push", "push {}", "push {\"content\":{}}", "push {\"content\":{\"type\":\"7\"}}");
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals("新任务(0)", text("tv_mission_count"));
        // The wait gives the count update time to land before it is read.
        play("push {\"content\":{\"type\":\"5\"}}", "wait 1.5");
        assertEquals("新任务(1)", text("tv_mission_count"));
    }
}
