package com.lanvolix.gf.ui.profile.cashin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.entity.wx.PrePayInfo;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;
import com.lanvolix.gf.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CashInTest extends AppTest {

    private void openRecharge(boolean wxBound) throws Exception {
        start();
        if (wxBound) admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\",\"openid\":\"oWX1\"}");
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap tv_cash_in");
    }

    private String balance() throws Exception {
        return admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data").get("totalMoney").getAsString();
    }

    /** What WeChat sends back to WXPayEntryActivity when a payment ends (it can't run here). */
    private void wechatAnswers() throws Exception {
        PayResp r = new PayResp();
        Bundle b = new Bundle();
        r.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, pkg))
                .putExtra("_wxapi_command_type", 5).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(in);
        play("wait 0");
    }

    @Test
    public void wechatRechargeCountsOnlyOnceTheBackOfficeMarksItPaid() throws Exception {
        openRecharge(true);
        play("item rv_money 1", "tap tv_invest", "tap cb_wx", "tap tv_commit");
        PrePayInfo order = ((CashInActivity) phone.activity()).presenter.prePayInfo;
        assertTrue(order.getPrepayid().startsWith("wx"));
        wechatAnswers();
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof CashInActivity);
        assertEquals("100.00", balance());
        admin("POST", "admin/orders/" + order.getOutTradeNo() + "/paid", "");
        wechatAnswers();
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals("110.00", text("tv_money"));
    }

    @Test
    public void alipayStandInLeavesTheRechargeUnpaidAndAmountsAreChecked() throws Exception {
        openRecharge(true);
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
        openRecharge(false);
        play("type et_money 10", "tap tv_invest");
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof PersonInfoActivity);
    }
}
