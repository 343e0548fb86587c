/*
 * Covers the publisher's audit of taken missions: A publishes or audits, B and C take the newest
 * hall mission and commit a screenshot, and the tests check statuses and balances after pass,
 * reject and pass-all. Each taker logs in, applies and logs out in turn, because only one account
 * is signed in at a time. Balances are read through the admin users call, so payouts are checked
 * on the server side rather than on screen.
 */
package com.lanvolix.gf.ui.function.mission.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.gf.ui.main.ListAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class MissionCheckTest extends ListAppTest {
    /**
     * A is the publisher in every test; B and C are the takers.
     */
    private static final String A = "13800000001", B = "13800000002", C = "13900000003";

    /**
     * Writes an 8×8 PNG to a fresh temp file and returns its path, which a "pick" step hands to
     * the image picker as the proof.
     */
    private String png() throws Exception {
        File f = File.createTempFile("proof", ".png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getPath();
    }

    /**
     * Returns the account's totalMoney from the data of the admin users call, as two-decimal text
     * such as "100.80".
     */
    private String money(String cellPhone) throws Exception {
        return admin("POST", "admin/users", "{\"cellPhone\":\"" + cellPhone + "\"}").getAsJsonObject("data")
                .get("totalMoney").getAsString();
    }

    private void logout() throws Exception {
        play("tap ll_mine", "tap ll_setting", "tap tv_logout");
    }

    /** As taker: the hall's newest mission, applied for and committed with its screenshot; then logs out. */
    private void takeNewest(String cellPhone) throws Exception {
        login(cellPhone, "abc12345");
        applyInHall(0);
        // Proof goes on step row 1, then the nickname is typed into the verify field before
        // committing.
        play("item rv_step 1", "tap iv_proof", "pick " + png(), "type et_verify 接单小能手", "tap tv_commit");
        logout();
    }

    /** As publisher A: the audit screen of the newest published mission. */
    private void audit() throws Exception {
        login(A, "abc12345");
        // The mission tab's publish list lists the newest mission first, so tv_check opens the
        // audit of that mission, which must be waiting.
        play("tap ll_mission", "tap fl_publish", "tap tv_check");
        assertTrue(phone.activity() instanceof MissionCheckActivity);
        assertEquals("待审核", text("tv_status"));
    }

    @Test
    public void publishedApprovedTakenThenPassedPaysTheTaker() throws Exception {
        start();
        login(A, "abc12345");
        play("tap ll_home", "tap ll_mission_publish", "tap ll_choose_mould", "tap tv_choose",
                "type et_link https://example.com/f", "tap tv_finish", "tap ll_mission", "tap fl_publish");
        // After publishing from the template, A's balance must read 460.00.
        assertEquals("460.00", money(A));
        play("tap tv_detail");
        // The mission id is read from the detail screen's intent, with -1 if it is absent, before
        // going back; approving it through admin is what puts it in the hall for B.
        long id = phone.activity().getIntent().getLongExtra("id", -1);
        play("back");
        admin("POST", "admin/sendOrders/" + id + "/approve", "");
        logout();
        takeNewest(B);
        audit();
        play("tap tv_pass");
        // Passing B pays out 0.80, taking B from 100.00 to 100.80; fl_pass then switches the audit
        // list to the passed tab.
        assertEquals("100.80", money(B));
        play("tap fl_pass");
        assertEquals("已通过", text("tv_status"));
    }

    @Test
    public void rejectNeedsAReasonAndSendsItWithTheProof() throws Exception {
        start();
        takeNewest(B);
        takeNewest(C);
        audit();
        play("tap tv_reject");
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        play("tap iv_add_proof", "pick " + png(), "type et_reason 截图不清晰", "tap tv_reject");
        assertEquals("", text("et_reason")); // the next taker's row
        play("tap fl_refuse");
        assertEquals("已拒绝", text("tv_status"));
        assertTrue(text("tv_reason"), text("tv_reason").contains("截图不清晰"));
        // After the rejection B's balance stays at 100.00, and the hall's first mission shows 9
        // remaining places.
        assertEquals("100.00", money(B));
        assertEquals(9, admin("GET", "front/task/sendOrder/list/page", "").getAsJsonObject("data")
                .getAsJsonArray("voList").get(0).getAsJsonObject().get("remainingQty").getAsInt());
    }

    @Test
    public void passAllPaysEveryWaitingTaker() throws Exception {
        start();
        takeNewest(B);
        takeNewest(C);
        audit();
        // Pass-all pays every waiting taker, yet the list still holds both rows; B goes from
        // 100.00 to 100.80 and C from 0.00 to 0.80.
        play("tap tv_pass_all", "tap fl_pass");
        assertEquals(2, ((RecyclerView) phone.view("swipe_target")).getAdapter().getItemCount());
        assertEquals("100.80", money(B));
        assertEquals("0.80", money(C));
    }
}
