/*
 * Covers the mission detail screen opened from the hall: applying as a taker opens the commit
 * screen and takes one place, which both the server count and the hall row show, and the apply
 * button is hidden once taken. Viewed by its own publisher, the detail shows neither the apply nor
 * the report button.
 */
package com.lanvolix.gf.ui.function.mission.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.gf.R;

import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.ui.main.ListAppTest;

import org.junit.Test;

import java.net.URLEncoder;

public class MissionDetailTest extends ListAppTest {

    /**
     * Searches the hall by name through admin, URL-encoding the Chinese keyword as UTF-8, and
     * returns remainingQty of the first match.
     */
    private int remaining(String name) throws Exception {
        return admin("GET", "front/task/sendOrder/list/page?keyword=" + URLEncoder.encode(name, "UTF-8"), "")
                .getAsJsonObject("data").getAsJsonArray("voList").get(0).getAsJsonObject().get("remainingQty").getAsInt();
    }

    @Test
    public void applyingTakesAPlaceAndOpensTheCommitScreen() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_hall", "item swipe_target 1");
        assertEquals("简单点赞任务", text("tv_mission_name"));
        assertEquals("3小时", text("tv_deadline"));
        play("tap tv_apply");
        assertTrue(phone.activity() instanceof MissionCommitActivity);
        assertEquals(9, remaining("简单点赞任务"));
        play("back");
        // After going back, hall row 1 must read 9 remaining, matching the server's count.
        assertEquals("剩余9个", textOfRow(1));
        play("item swipe_target 1");
        // Opening the same mission again hides the apply button, so a taker cannot apply twice.
        assertEquals(View.GONE, phone.activity().findViewById(R.id.tv_apply).getVisibility());
    }

    private String textOfRow(int n) {
        RecyclerView rv = (RecyclerView) phone.view("swipe_target");
        return ((TextView) rv.getLayoutManager().findViewByPosition(n).findViewById(R.id.tv_mission_remain)).getText().toString();
    }

    @Test
    public void thePublisherGetsNoButtons() throws Exception {
        start();
        login("13800000001", "abc12345");
        play("tap ll_hall", "item swipe_target 0");
        assertEquals("简单下载注册任务", text("tv_mission_name"));
        // Hall row 0 is this account's own mission, so both buttons are hidden.
        assertEquals(View.GONE, phone.activity().findViewById(R.id.tv_apply).getVisibility());
        assertEquals(View.GONE, phone.activity().findViewById(R.id.tv_report).getVisibility());
    }
}
