/*
 * Tests the wallet ledger: pages of ten, a toast once nothing is left, and a reload from page one
 * when a cash-out change event arrives.
 */
package com.lanvolix.gf.ui.profile.cashdetail;

import static org.junit.Assert.assertEquals;

import com.lanvolix.gf.ui.main.ListAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import util.EventTracker;

public class CashDetailTest extends ListAppTest {

    @Test
    public void ledgerPagesByTenAndReloadsFromTheFirstPage() throws Exception {
        start();
        login("13800000002", "abc12345");
        long id = admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("id").getAsLong();
        // Eleven 1.00 bills on top of 100.00 make 111.00; with the account's existing row that is
        // 12 rows, 10 then 2.
        for (int i = 0; i < 11; i++) {
            admin("POST", "admin/bills", "{\"patientId\":" + id + ",\"type\":\"7\",\"price\":\"1.00\"}");
        }
        play("tap ll_mine", "tap ll_wallet");
        assertEquals("111.00", text("tv_money"));
        assertEquals(10, rows());
        swipeToEnd();
        assertEquals(12, rows());
        swipeToEnd();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows());
        // The event makes the list reload from page one, so the count drops to 10 and paging works
        // again.
        EventTracker.onEvent("event_cash_out_change");
        play("wait 0");
        assertEquals(10, rows());
        swipeToEnd();
        assertEquals(12, rows());
    }
}
