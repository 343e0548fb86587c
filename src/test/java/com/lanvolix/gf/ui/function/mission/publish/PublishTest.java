/*
 * Covers the publish form as the publisher: filling it by hand, filling it from a template and
 * appending to a published mission, checking each validation toast and the balance charged. Across
 * these tests the balances fit a starting balance of 470.00: the template mission's +10.00 refund
 * and its 460.00 balance, and the hand-made mission's 4 × 1.50 = 6.00 charge down to 464.00.
 * Approval and denial are done through admin with the id read from the detail screen's intent.
 */
package com.lanvolix.gf.ui.function.mission.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.gf.ui.function.mission.searchmould.SearchMouldActivity;
import com.lanvolix.gf.ui.main.ListAppTest;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PublishTest extends ListAppTest {

    /**
     * Returns the account's totalMoney from the data of the admin users call, as two-decimal text.
     */
    private String money(String cellPhone) throws Exception {
        return admin("POST", "admin/users", "{\"cellPhone\":\"" + cellPhone + "\"}").getAsJsonObject("data")
                .get("totalMoney").getAsString();
    }

    private void open() throws Exception {
        start();
        login("13800000001", "abc12345");
        play("tap ll_home", "tap ll_mission_publish");
    }

    @Test
    public void newMissionIsCheckedThenPaidFromTheBalance() throws Exception {
        open();
        // Taps with Chinese text pick dialog options by their label; two step additions followed
        // by one deletion leave the form with one step number showing.
        play("tap ll_mission_type", "tap 点赞", "type et_mission_name 点赞测试任务", "type et_require 给视频点赞",
                "type et_mission_count 4", "type et_unit_price 0.3",
                "tap ll_mission_time_limit", "tap 报名后需在3小时内完成", "tap ll_check_limit", "tap 任务需在1天内审核",
                "tap ll_deadline", "tap 上线后7天结束", "type et_link https://example.com/v/1",
                "type et_verify_way 您的昵称", "tap tv_add_step", "tap tv_add_step", "tap iv_del");
        assertEquals("1", text("tv_step_num"));
        // sc_verify is a switch: the first tap turns step verification on, so finishing fails on
        // the missing step image; a second tap turns it off, so the next check to fail is the unit
        // price.
        play("type et_desc 打开链接点赞", "tap sc_verify", "type et_note 每人一次", "tap tv_finish");
        assertEquals("步骤图片不能为空", ShadowToast.getTextOfLatestToast());
        play("tap sc_verify", "tap tv_finish");
        // 0.3 is below the 0.50 minimum unit price; 1.5 then passes.
        assertEquals("单价不能低于0.50元", ShadowToast.getTextOfLatestToast());
        play("type et_unit_price 1.5", "tap tv_finish");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof MainActivity);
        // Publishing charges count × price up front: 4 × 1.50 = 6.00, so 470.00 becomes 464.00.
        assertEquals("464.00", money("13800000001"));
        play("tap ll_mission", "tap fl_publish");
        assertEquals("点赞测试任务", text("tv_mission_title"));
        assertEquals("审核中", text("tv_status"));
        play("tap tv_detail");
        long id = phone.activity().getIntent().getLongExtra("id", -1);
        play("back");
        admin("POST", "admin/sendOrders/" + id + "/approve", "");
        // Once admin has approved the mission it appears under ongoing, and its append form brings
        // back the note entered at publish time.
        play("tap ctv_ongoing", "tap tv_add");
        assertEquals("每人一次", text("et_note"));
    }

    @Test
    public void templateFillsTheFormAndItsStepsAndADenialRefundsIt() throws Exception {
        open();
        // Switching the template opens the template search, and choosing there fills the form's
        // name, its 2 steps and its audit limit.
        play("tap ll_choose_mould", "tap tv_choose", "tap 切换模板");
        assertTrue(phone.activity() instanceof SearchMouldActivity);
        play("tap tv_choose");
        assertEquals("简单关注任务", text("tv_mould_name"));
        assertEquals("简单关注任务", text("et_mission_name"));
        assertEquals(2, ((RecyclerView) phone.view("rv_step")).getAdapter().getItemCount());
        assertEquals("任务需在1天内审核", text("tv_check_limit"));
        play("type et_link https://example.com/f", "tap tv_finish");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The template mission costs 10.00, so 470.00 becomes 460.00.
        assertEquals("460.00", money("13800000001"));
        play("tap ll_mission", "tap fl_publish", "tap tv_detail");
        long id = phone.activity().getIntent().getLongExtra("id", -1);
        admin("POST", "admin/sendOrders/" + id + "/deny", "");
        play("back", "tap ll_home", "tap ll_income");
        // After admin denies it, the income screen shows the 10.00 refund.
        assertEquals("+10.00元", text("tv_money"));
    }

    @Test
    public void appendAddsCountAndTimeToAPublishedMission() throws Exception {
        open();
        play("back", "tap ll_mission", "tap fl_publish", "tap tv_add");
        assertEquals("每人限做一次", text("et_note"));
        assertEquals("任务需在1天内审核", text("tv_check_limit"));
        assertEquals("报名后需在3小时内完成", text("tv_mission_time_limit"));
        play("tap tv_finish");
        // Finishing with neither a count nor a time to add is refused; adding 2 places and 3 hours
        // succeeds and lifts the count to 12, all remaining, with the balance at 468.00.
        assertEquals("请填写追加任务数量或者选择追加任务时间", ShadowToast.getTextOfLatestToast());
        play("tap ll_add_time", "tap 3小时", "type et_add_count 2", "tap tv_finish");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("468.00", money("13800000001"));
        assertEquals("12个, 剩余12个", text("tv_mission_count"));
    }
}
