/*
 * Registration tests that enter through the mine tab's register link while logged out. One
 * registers a new number with an SMS code read through the admin API, then logs in with it and
 * sees the nickname. The other walks the form's checks in the order the screen applies them.
 */
package com.lanvolix.gf.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTest {

    /**
     * Returns the last SMS code the admin API holds for the number.
     */
    private String sms(String cellPhone) throws Exception {
        return admin("GET", "admin/sms?cellPhone=" + cellPhone, "").getAsJsonObject("data").get("code").getAsString();
    }

    @Test
    public void registerByPhoneThenLogInWithIt() throws Exception {
        start();
        play("tap ll_mine", "tap tv_register", "type et_phone 13900000001", "tap tv_get_short");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        play("type et_short " + sms("13900000001"), "type et_nick_name 小明", "type et_pwd abc123",
                "type et_agent_code AG01", "tap tv_register");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof LoginActivity);
        play("type et_phone 13900000001", "type et_pwd abc123", "tap tv_login", "tap ll_mine");
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals("小明", text("tv_nick_name"));
    }

    @Test
    public void registerChecksItsInput() throws Exception {
        start();
        play("tap ll_mine", "tap tv_register", "tap tv_get_short");
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        play("type et_phone 13900000001", "type et_pwd abcdef");
        // With phone and password filled but no code yet, the register button stays disabled.
        assertFalse(phone.view("tv_register").isEnabled());
        // The checks run in order: password has a digit, password has a letter, invite code
        // present, then the SMS code last. Each fix exposes the next message, and 000000 fails
        // only once everything else passes.
        play("type et_short 000000", "tap tv_register");
        assertEquals("请包含数字", ShadowToast.getTextOfLatestToast());
        play("type et_pwd 123456", "tap tv_register");
        assertEquals("请包含字母", ShadowToast.getTextOfLatestToast());
        play("type et_pwd abc123", "tap tv_register");
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        play("type et_agent_code AG01", "tap tv_register");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof RegisterActivity);
    }
}
