/*
 * Covers the commit screen reached by applying in the hall: committing without the step screenshot
 * is refused with a toast, committing with it returns to the main screen with the mission under
 * review, and abandoning returns the place to the hall and empties the taker's mission list.
 */
package com.lanvolix.gf.ui.function.mission.commit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.lanvolix.gf.ui.main.ListAppTest;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class MissionCommitTest extends ListAppTest {

    /** A small PNG for the picker to hand back. */
    private String png() throws Exception {
        File f = File.createTempFile("proof", ".png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Filling the bitmap with opaque red keeps the PNG from being blank.
        b.eraseColor(0xffcc2222);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getPath();
    }

    @Test
    public void commitNeedsTheStepScreenshotThenWaitsForAudit() throws Exception {
        start();
        login("13800000002", "abc12345");
        applyInHall(1);
        assertEquals("提交任务", text("tv_title"));
        // A commit without the step screenshot must toast the upload prompt and leave the commit
        // screen open.
        play("tap tv_commit");
        assertEquals("请上传验证截图", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof MissionCommitActivity);
        play("item rv_step 1", "tap iv_proof", "pick " + png(), "type et_verify 接单小能手", "tap tv_commit");
        // A full commit goes back to the main screen, and the mission tab then shows it under
        // review.
        assertTrue(phone.activity() instanceof MainActivity);
        play("tap ll_mission");
        assertEquals("简单点赞任务", text("tv_mission_title"));
        assertEquals("审核中", text("tv_status"));
        play("tap ll_mission_info");
        assertEquals("任务详情(审核中)", text("tv_title"));
    }

    @Test
    public void abandoningGivesThePlaceBack() throws Exception {
        start();
        login("13800000002", "abc12345");
        applyInHall(1);
        play("tap tv_abandon");
        assertEquals("已放弃任务", ShadowToast.getTextOfLatestToast());
        // Abandoning hall row 1 must bring its remaining count back to 10, where applying had
        // dropped it to 9, and the taker's mission list must then be empty.
        assertEquals(10, admin("GET", "front/task/sendOrder/list/page", "").getAsJsonObject("data")
                .getAsJsonArray("voList").get(1).getAsJsonObject().get("remainingQty").getAsInt());
        play("tap ll_mission");
        assertEquals("暂无数据", text("tv_empty_hint"));
    }
}
