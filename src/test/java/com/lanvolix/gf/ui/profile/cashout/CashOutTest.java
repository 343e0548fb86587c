/*
 * Tests cash-out to WeChat with a bound openid: the balance and the number of withdrawals left
 * drop, and invalid input fails in a fixed order without moving money.
 */
package com.lanvolix.gf.ui.profile.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CashOutTest extends AppTest {

    private void openCashOut() throws Exception {
        start();
        admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\",\"openid\":\"oWX1\"}");
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap tv_cash_out");
    }

    private String balance() throws Exception {
        return admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("totalMoney").getAsString();
    }

    @Test
    public void cashOutToWechatLowersTheBalance() throws Exception {
        openCashOut();
        assertEquals("100.00", text("tv_money"));
        // 3 withdrawals are left; after one success the count reads 2.
        assertEquals("3", text("tv_withdraw_num"));
        play("type et_money 30", "tap cb_wx", "tap tv_commit");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals("70.00", text("tv_money"));
        // 100.00 minus 30 gives 70.00, both on Mine and on the server.
        assertEquals("70.00", balance());
        play("tap tv_cash_out");
        assertEquals("2", text("tv_withdraw_num"));
    }

    @Test
    public void cashOutChecksMethodAccountAndAmount() throws Exception {
        openCashOut();
        // Order of checks: method, payment account binding (which redirects), empty amount, zero,
        // then an amount above the balance.
        play("type et_money 10", "tap tv_commit");
        assertEquals("请选择提现方式！", ShadowToast.getTextOfLatestToast());
        play("tap cb_ali", "tap tv_commit");
        assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof PersonInfoActivity);
        play("back", "tap cb_wx", "type et_money", "tap tv_commit");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        play("type et_money 0", "tap tv_commit");
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        // 100.01 is one cent over the balance, so the balance check refuses it.
        play("type et_money 100.01", "tap tv_commit");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof CashOutActivity);
        assertEquals("100.00", balance());
    }
}
