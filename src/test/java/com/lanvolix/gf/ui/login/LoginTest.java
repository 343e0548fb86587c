package com.lanvolix.gf.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;
import com.lanvolix.gf.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /** What WeChat sends back to WXEntryActivity after the user allows the sign-in. */
    public static void wechatAnswers(stubrunner.AppRunner phone, String code) throws Exception {
        SendAuth.Resp r = new SendAuth.Resp();
        r.code = code;
        Bundle b = new Bundle();
        r.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, pkg))
                .putExtra("_wxapi_command_type", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(in);
        phone.act("wait 0");
    }

    @Test
    public void passwordLoginOpensMainAndShowsTheUser() throws Exception {
        start();
        login("13800000002", "abc12345");
        assertTrue(phone.activity() instanceof MainActivity);
        play("tap ll_mine");
        assertEquals("13800000002", text("tv_phone"));
        assertEquals("100.00", text("tv_money"));
    }

    @Test
    public void loginChecksItsInput() throws Exception {
        start();
        admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\",\"userPwd\":\"other\"}");
        play("tap ll_mine", "tap tv_login");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        play("type et_phone 13800000002", "tap tv_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        play("type et_pwd abc12345", "tap tv_login");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof LoginActivity);
    }

    @Test
    public void wechatSignInMakesAnAccountAndAsksToCompleteIt() throws Exception {
        start();
        play("tap ll_mine", "tap iv_wx_login");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        phone.clip("agentCode:AG01");
        wechatAnswers(phone, "wx-code-1");
        assertTrue(phone.activity() instanceof RegisterPhoneActivity);
        assertFalse(String.valueOf(app.util.ClipboardHelper.getClipboardText()).startsWith("agentCode:"));
        play("tap tv_skip");
        assertTrue(phone.activity() instanceof MainActivity);
        play("tap ll_mine");
        assertEquals("微信用户", text("tv_nick_name"));
    }
}
