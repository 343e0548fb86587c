/*
 * A WeChat login with code wx-code-2 lands on RegisterPhoneActivity. One test binds phone,
 * password and invite code there and proves the result three ways: the profile, the admin user
 * record and a later password login. The other test checks the form's messages.
 */
package com.lanvolix.gf.ui.registerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterPhoneTest extends AppTest {

    /**
     * Shared setup: starts the app, logs in through play's wechat step, and asserts that the
     * bind-phone screen opened.
     */
    private void wechatUser() throws Exception {
        start();
        play("tap ll_mine", "tap iv_wx_login", "wechat wx-code-2");
        assertTrue(phone.activity() instanceof RegisterPhoneActivity);
    }

    @Test
    public void wechatUserBindsPhonePasswordAndInviteCode() throws Exception {
        wechatUser();
        play("type et_phone 13900000002", "tap tv_get_short");
        String code = admin("GET", "admin/sms?cellPhone=13900000002", "").getAsJsonObject("data").get("code").getAsString();
        play("type et_short " + code, "type et_pwd abc123", "type et_agent_code AG02", "tap tv_register");
        assertTrue(phone.activity() instanceof MainActivity);
        play("tap ll_mine");
        assertEquals("13900000002", text("tv_phone"));
        JsonObject u = admin("POST", "admin/users", "{\"cellPhone\":\"13900000002\"}").getAsJsonObject("data");
        assertEquals("AG02", u.get("agentCode").getAsString());
        // Logging out and back in by phone and password proves the password was saved with the
        // binding.
        play("tap ll_setting", "tap tv_logout", "tap ll_mine", "type et_phone 13900000002", "type et_pwd abc123",
                "tap tv_login");
        assertTrue(phone.activity() instanceof MainActivity);
    }

    @Test
    public void bindPhoneChecksItsInput() throws Exception {
        wechatUser();
        // The checks come in the order password digit, invite code, then SMS code, so 000000 fails
        // only after the other fields pass.
        play("type et_phone 13900000002", "type et_short 000000", "type et_pwd abcdef", "tap tv_register");
        assertEquals("请包含数字", ShadowToast.getTextOfLatestToast());
        play("type et_pwd abc123", "tap tv_register");
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        play("type et_agent_code AG02", "tap tv_register");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof RegisterPhoneActivity);
    }
}
