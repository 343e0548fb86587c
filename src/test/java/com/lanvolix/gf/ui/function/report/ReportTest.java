/*
 * Covers filing, viewing and cancelling reports on top of the claim test helpers: reports filed
 * from a mission detail and from the audit screen, checked through the server's report detail, a
 * report's detail screen with copy, urge and cancel, and the report list's search and status
 * filters. The server data is read with each user's token, so the test compares what the screens
 * send with what the server stored.
 */
package com.lanvolix.gf.ui.function.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvolix.gf.ui.function.guardrights.ClaimTest;
import com.lanvolix.gf.ui.function.mission.check.MissionCheckActivity;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;
import com.lanvolix.gf.ui.function.report.detail.ReportDetailActivity;

import org.junit.Test;

public class ReportTest extends ClaimTest {

    /**
     * Returns the id of the first report in the user's report list.
     */
    private long newest(String token) throws Exception {
        return list(token, "report", "").getAsJsonArray("vos").get(0).getAsJsonObject().get("id").getAsLong();
    }

    @Test
    public void missionDetailFilesAReportOnlyWithAReason() throws Exception {
        JsonObject m = mission(0);
        start();
        login(B, PWD);
        // With pictures but no reason, committing must toast the reason prompt and file nothing,
        // so the user's report total stays 0.
        play("tap ll_home", "item swipe_target 0", "tap tv_report", "tap iv_upload_pic", pics(), "tap tv_commit");
        assertEquals("请输入举报原因", toast());
        String b = token(B);
        assertEquals(0, list(b, "report", "").get("total").getAsInt());
        play("type et_reason 任务链接打不开", "tap tv_commit");
        assertEquals("举报成功", toast());
        assertTrue(phone.activity() instanceof MissionDetailActivity);
        JsonObject d = detail(b, "report", newest(b));
        // A report filed from a mission detail has type "2", the mission's sendOrderId,
        // takeOrderId -1 since no take is involved, the typed reason and 2 images.
        assertEquals("2", d.get("reportType").getAsString());
        assertEquals(m.get("sendOrderId"), d.get("sendOrderId"));
        assertEquals(-1, d.get("takeOrderId").getAsLong());
        assertEquals("任务链接打不开", d.get("reportWhy").getAsString());
        assertEquals(2, d.getAsJsonArray("image").size());
    }

    @Test
    public void publisherReportsATakerFromTheAuditScreen() throws Exception {
        long take = takeAndCommit(token(B), mission(0));
        start();
        login(A, PWD);
        // From the audit screen the reason is typed first, so the missing screenshot is what
        // fails; that report has type "1" and names the taker's takeOrderId.
        play("tap ll_mission", "tap ctv_publish", "tap tv_check", "tap tv_report", "type et_reason 刷单",
                "tap tv_commit");
        assertEquals("请上传证据截图", toast());
        play("tap iv_upload_pic", pics(), "tap tv_commit");
        assertTrue(phone.activity() instanceof MissionCheckActivity);
        String a = token(A);
        JsonObject d = detail(a, "report", newest(a));
        assertEquals("1", d.get("reportType").getAsString());
        assertEquals(take, d.get("takeOrderId").getAsLong());
    }

    @Test
    public void detailUrgesCopiesItsNumberAndCancels() throws Exception {
        String b = token(B);
        // The report is filed through the helper before the app starts, so the list shows it on
        // first load.
        long id = file(b, "report", mission(0), "虚假任务");
        start();
        login(B, PWD);
        play("tap ll_mission", "tap ctv_report", "tap tv_detail");
        assertEquals("请等待管理员审核", text("tv_status"));
        assertEquals(String.valueOf(id), text("tv_num"));
        assertEquals(detail(b, "report", id).get("createTime").getAsString(), text("tv_time"));
        play("tap tv_copy");
        assertEquals(String.valueOf(id), clip());
        play("tap tv_urge");
        assertEquals("催促成功", toast());
        assertEquals("1", detail(b, "report", id).get("urgingTreatment").getAsString());
        play("tap tv_abandon");
        assertEquals("取消举报成功", toast());
        // Cancelling leaves the detail screen and removes the report, so the user's report total
        // drops to 0.
        assertTrue(!(phone.activity() instanceof ReportDetailActivity));
        assertEquals(0, list(b, "report", "").get("total").getAsInt());
    }

    @Test
    public void listSearchesAndShowsAReportResolvedByTheServer() throws Exception {
        String b = token(B);
        JsonObject second = mission(1);
        file(b, "report", mission(0), "第一条");
        long lost = file(b, "report", second, "第二条");
        // Admin resolves the second report with status "2" and a refusal cause, which the fail tab
        // shows as a failed report.
        admin("POST", "admin/reports/" + lost + "/resolve", "{\"status\":\"2\",\"refusalCause\":\"证据不足\"}");
        start();
        login(B, PWD);
        play("tap ll_mission", "tap ctv_report");
        assertEquals(2, rows("tv_detail"));
        play("type et_search " + second.get("name").getAsString(), "tap iv_search");
        assertEquals(1, rows("tv_detail"));
        assertEquals(second.get("name").getAsString(), text("tv_mission_title"));
        // The search keyword stays in force across status tabs: the fail tab holds the resolved
        // report and the checking tab shows 0 rows.
        play("tap ctv_fail");
        assertEquals(1, rows("tv_detail"));
        assertEquals("举报失败", text("tv_status"));
        play("tap ctv_checking");
        assertEquals(0, rows("tv_detail"));
        play("tap ctv_fail", "tap tv_detail");
        assertEquals("举报失败", text("tv_status"));
        assertEquals("第二条", text("tv_reason"));
    }
}
