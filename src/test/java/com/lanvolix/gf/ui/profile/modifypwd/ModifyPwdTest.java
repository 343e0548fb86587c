/*
 * Tests password changes: a forgotten password is reset with an SMS code and then used to log in,
 * and the settings form checks its fields in a fixed order.
 */
package com.lanvolix.gf.ui.profile.modifypwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifyPwdTest extends AppTest {

    /**
     * Reads the code the server last sent to that number.
     */
    private String sms(String cellPhone) throws Exception {
        return admin("GET", "admin/sms?cellPhone=" + cellPhone, "").getAsJsonObject("data").get("code").getAsString();
    }

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() throws Exception {
        start();
        // Tapping Mine while logged out opens login, where the forgot-password link is.
        play("tap ll_mine", "tap tv_forget_pwd", "type et_tel 13800000001", "tap tv_get_short");
        play("type et_short " + sms("13800000001"), "type et_pwd new123", "type et_verify_pwd new123", "tap tv_commit");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof LoginActivity);
        // Logging in with the new password must reach MainActivity.
        play("type et_phone 13800000001", "type et_pwd new123", "tap tv_login");
        assertTrue(phone.activity() instanceof MainActivity);
    }

    @Test
    public void modifyFromSettingsChecksItsInput() throws Exception {
        start();
        login("13800000002", "abc12345");
        // The first prompt comes from requesting a code with no phone entered.
        play("tap ll_mine", "tap ll_setting", "tap ll_reset_pwd", "tap tv_get_short");
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        // The rest come in order: password, a digit, confirmation, SMS code, matching passwords,
        // and the server's code check last.
        play("type et_tel 13800000002", "tap tv_commit");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        play("type et_pwd abcdef", "tap tv_commit");
        assertEquals("请包含数字", ShadowToast.getTextOfLatestToast());
        play("type et_pwd new123", "tap tv_commit");
        assertEquals("请输入确认密码", ShadowToast.getTextOfLatestToast());
        play("type et_verify_pwd new124", "tap tv_commit");
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        play("type et_short 000000", "tap tv_commit");
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        play("type et_verify_pwd new123", "tap tv_commit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof ModifyPwdActivity);
    }
}
