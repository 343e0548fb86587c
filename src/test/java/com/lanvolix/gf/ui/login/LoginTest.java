/*
 * Covers logging in: a password login shows the user's phone and balance, empty or wrong input and
 * a missing WeChat app are each refused with a toast, and a WeChat sign-in creates an account,
 * uses up an agent code from the clipboard and offers to bind a phone before reaching the main
 * screen.
 */
package com.lanvolix.gf.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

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
        // Admin sets this account's password to another value, so the later login with abc12345
        // fails.
        admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\",\"userPwd\":\"other\"}");
        play("tap ll_mine", "tap tv_login");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        play("type et_phone 13800000002", "tap tv_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        play("type et_pwd abc12345", "tap tv_login");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof LoginActivity);
        // Removing the WeChat package from Robolectric's package manager makes the app see the
        // client as not installed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.tencent.mm");
        play("tap iv_wx_login");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatSignInMakesAnAccountAndAsksToCompleteIt() throws Exception {
        start();
        // The agent code is put on the clipboard before the WeChat sign-in.
        phone.clip("agentCode:AG01");
        play("tap ll_mine", "tap iv_wx_login", "wechat wx-code-1");
        assertTrue(phone.activity() instanceof RegisterPhoneActivity);
        // String.valueOf turns a null clipboard into "null", so the check passes whether the code
        // was cleared or replaced.
        assertFalse(String.valueOf(app.util.ClipboardHelper.getClipboardText()).startsWith("agentCode:"));
        play("tap tv_skip");
        assertTrue(phone.activity() instanceof MainActivity);
        play("tap ll_mine");
        assertEquals("微信用户", text("tv_nick_name"));
    }
}
