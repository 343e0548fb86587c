/*
 * Tests recharge: a WeChat order is credited when the back office marks it paid, amount and
 * payment-method prompts come in order, and an unbound WeChat account is sent to person info
 * first.
 */
package com.lanvolix.gf.ui.profile.cashin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.entity.wx.PrePayInfo;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CashInTest extends AppTest {

    /**
     * Storing an openid before login makes WeChat count as bound on the recharge screen.
     */
    private void openRecharge(boolean wxBound) throws Exception {
        start();
        if (wxBound) admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\",\"openid\":\"oWX1\"}");
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap tv_cash_in");
    }

    private String balance() throws Exception {
        return admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("totalMoney").getAsString();
    }

    @Test
    public void wechatRechargeCountsOnlyOnceTheBackOfficeMarksItPaid() throws Exception {
        openRecharge(true);
        play("item rv_money 1", "tap tv_invest", "tap cb_wx", "tap tv_commit");
        // The presenter's prepay order supplies the out-trade number that the admin paid call
        // needs.
        PrePayInfo order = ((CashInActivity) phone.activity()).presenter.prePayInfo;
        assertTrue(order.getPrepayid().startsWith("wx"));
        // The payment result is a failure, so the screen stays open and the server balance stays
        // at 100.00.
        play("wechat");
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof CashInActivity);
        assertEquals("100.00", balance());
        // Marking the order paid credits it: the balance reaches 110.00, so row 1 of rv_money was
        // an amount of 10.
        admin("POST", "admin/orders/" + order.getOutTradeNo() + "/paid", "");
        play("back", "tap ll_home", "tap ll_mine");
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals("110.00", text("tv_money"));
    }

    @Test
    public void alipayStandInLeavesTheRechargeUnpaidAndAmountsAreChecked() throws Exception {
        openRecharge(true);
        // Checks run in order: no amount chosen, a zero amount, then no payment method.
        play("tap tv_invest");
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        play("type et_money 0", "tap tv_invest");
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        play("type et_money 50", "tap tv_invest", "tap tv_commit");
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        play("tap cb_ali", "tap tv_commit");
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof CashInActivity);
        assertEquals("100.00", balance());
    }

    @Test
    public void rechargeNeedsWechatBound() throws Exception {
        // Without an openid, confirming an amount sends the user to bind WeChat in person info.
        openRecharge(false);
        play("type et_money 10", "tap tv_invest");
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof PersonInfoActivity);
    }
}
