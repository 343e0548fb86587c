/*
 * Drives the rights-claim screens from start to finish. The other party's steps go straight to the
 * server's API with that user's token. Each test first sets up missions, take orders or claims
 * through those API calls. It then logs in on the phone and checks both what the screens show and
 * what the server recorded, read back through list and detail.
 */
package com.lanvolix.gf.ui.function.guardrights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsActivity;
import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailActivity;
import com.lanvolix.gf.ui.function.mission.check.MissionCheckActivity;

import org.junit.Test;

public class GuardRightsTest extends ClaimTest {

    @Test
    public void refusedTakenOrderIsClaimedWithAReasonAndTwoPictures() throws Exception {
        // B takes mission 0 and commits proofs for it, then A refuses the take order with a
        // reason, status 3.
        String b = token(B);
        long take = takeAndCommit(b, mission(0));
        call(token(A), "PUT", "front/task/takeOrder/audit", "{\"takeOrderId\":" + take + ",\"status\":3,\"reasons\":\"截图不清\"}");
        start();
        login(B, PWD);
        // With no reason, and then with no pictures, the commit must be stopped by a toast.
        play("tap ll_mission", "tap ctv_deny", "tap tv_guard_right", "tap tv_commit");
        assertEquals("请输入原因", toast());
        play("type et_reason 截图清楚却被拒", "tap tv_commit");
        assertEquals("请上传图片", toast());
        // Neither blocked commit may reach the server.
        assertEquals(0, list(b, "activist", "").get("total").getAsInt());
        // pics hands the picker two generated PNGs of different sizes.
        play("tap iv_upload_pic", pics(), "tap tv_commit");
        assertEquals("申请维权成功！", toast());
        assertTrue(!(phone.activity() instanceof AddGuardRightsActivity));
        // The claim turns up in the status "0" list. A taker's claim records type "2", the take
        // order's id, the reason and two distinct image URLs.
        JsonObject d = detail(b, "activist", list(b, "activist", "0").getAsJsonArray("vos").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals("2", d.get("activistType").getAsString());
        assertEquals(take, d.get("takeOrderId").getAsLong());
        assertEquals("截图清楚却被拒", d.get("activistWhy").getAsString());
        JsonArray images = d.getAsJsonArray("image");
        assertEquals(2, images.size());
        assertNotEquals(images.get(0), images.get(1));
    }

    @Test
    public void publisherClaimsFromTheAuditScreen() throws Exception {
        // This time A, the publisher, opens the audit screen for B's committed take order and
        // files the claim from there.
        long take = takeAndCommit(token(B), mission(0));
        start();
        login(A, PWD);
        play("tap ll_mission", "tap ctv_publish", "tap tv_check", "tap tv_add_right", "type et_reason 没按要求做",
                "tap iv_upload_pic", pics(), "tap tv_commit");
        // Committing returns to the audit screen.
        assertTrue(phone.activity() instanceof MissionCheckActivity);
        String a = token(A);
        JsonObject d = detail(a, "activist", list(a, "activist", "").getAsJsonArray("vos").get(0).getAsJsonObject().get("id").getAsLong());
        // A publisher's claim records type "1" against the same take order.
        assertEquals("1", d.get("activistType").getAsString());
        assertEquals(take, d.get("takeOrderId").getAsLong());
        assertEquals(2, d.getAsJsonArray("image").size());
    }

    @Test
    public void detailUrgesCopiesItsNumberAndCancels() throws Exception {
        String b = token(B);
        // Filed through the API on a mission that has no take order; the detail shows it waiting
        // for review.
        long id = file(b, "activist", mission(0), "任务无法完成");
        start();
        login(B, PWD);
        play("tap ll_mission", "tap ctv_right", "tap tv_detail");
        assertEquals("请等待管理员审核", text("tv_status"));
        assertEquals("任务无法完成", text("tv_reason"));
        play("tap tv_urge");
        // Urging sets urgingTreatment to "1" on the server.
        assertEquals("1", detail(b, "activist", id).get("urgingTreatment").getAsString());
        play("tap tv_copy");
        // Copying puts the claim's id on the clipboard as plain text.
        assertEquals(String.valueOf(id), clip());
        play("tap tv_abandon");
        assertEquals("取消维权成功", toast());
        assertTrue(!(phone.activity() instanceof GuardRightsDetailActivity));
        // After abandoning, the detail screen closes and B's list is empty.
        assertEquals(0, list(b, "activist", "").get("total").getAsInt());
    }

    @Test
    public void listShowsAClaimResolvedByTheServer() throws Exception {
        String b = token(B);
        file(b, "activist", mission(0), "第一条");
        long won = file(b, "activist", mission(1), "第二条");
        // Two claims are filed, and only the second is resolved as won, status "1", on the server.
        admin("POST", "admin/activists/" + won + "/resolve", "{\"status\":\"1\"}");
        start();
        login(B, PWD);
        play("tap ll_mission", "tap ctv_right");
        // rows counts the visible tv_detail views, one per list row, so both claims show under the
        // default filter.
        assertEquals(2, rows("tv_detail"));
        play("tap ctv_success");
        // The success filter leaves only the won claim.
        assertEquals(1, rows("tv_detail"));
        assertEquals("维权成功", text("tv_status"));
        play("tap tv_detail");
        assertEquals("维权成功", text("tv_status"));
        // A decided claim hides the urge button.
        assertEquals(View.GONE, ((GuardRightsDetailActivity) phone.activity()).mTvUrge.getVisibility());
        // back and in again: the re-added list shows every status, as its checked chip says
        play("back", "tap ctv_report", "tap ctv_right");
        assertEquals(2, rows("tv_detail"));
    }

    @Test
    public void cancelAfterTheServerDecidedShowsItsRefusal() throws Exception {
        long id = file(token(B), "activist", mission(0), "任务无法完成");
        start();
        login(B, PWD);
        play("tap ll_mission", "tap ctv_right", "tap tv_detail");
        // The server refuses the claim only after its detail screen is already open.
        admin("POST", "admin/activists/" + id + "/resolve", "{\"status\":\"2\",\"refusalCause\":\"证据不足\"}");
        play("tap tv_abandon");
        // Cancelling is then turned down with this toast, and the detail screen stays open.
        assertEquals("当前状态不能撤销", toast());
        assertTrue(phone.activity() instanceof GuardRightsDetailActivity);
    }
}
