/*
 * Checks that the Mine tab shows the profile and a balance read from the server, including a bill
 * added after login, and that each entry opens its own screen.
 */
package com.lanvolix.gf.ui.main.mine;

import static org.junit.Assert.assertEquals;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusListActivity;
import com.lanvolix.gf.ui.profile.cashdetail.CashDetailActivity;
import com.lanvolix.gf.ui.profile.cashin.CashInActivity;
import com.lanvolix.gf.ui.profile.cashout.CashOutActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;
import com.lanvolix.gf.ui.profile.setting.SettingActivity;

import org.junit.Test;

public class MineTest extends AppTest {

    @Test
    public void mineShowsTheProfileAndTheServersBalanceAndOpensItsScreens() throws Exception {
        start();
        login("13800000002", "abc12345");
        // The admin lookup returns the logged-in user's id, which the bill uses as patientId.
        long id = admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("id").getAsLong();
        admin("POST", "admin/bills", "{\"patientId\":" + id + ",\"type\":\"7\",\"price\":\"5.00\"}");
        play("tap ll_mine");
        assertEquals("接单小能手", text("tv_nick_name"));
        assertEquals("13800000002", text("tv_phone"));
        // 105.00 is the account's 100.00 plus the 5.00 bill added after login, so the tab must
        // read the balance when it opens.
        assertEquals("105.00", text("tv_money"));
        // Each view id is paired with the activity it must open; back returns to Mine so the next
        // id can be tapped.
        Object[][] entries = {{"ll_person_info", PersonInfoActivity.class}, {"ll_wallet", CashDetailActivity.class},
                {"tv_cash_in", CashInActivity.class}, {"tv_cash_out", CashOutActivity.class},
                {"ll_daily_bonus", DailyBonusListActivity.class}, {"ll_setting", SettingActivity.class}};
        for (Object[] e : entries) {
            play("tap " + e[0]);
            assertEquals(e[1], phone.activity().getClass());
            play("back");
        }
    }
}
