/*
 * Unbinds WeChat and Alipay from the personal-info screen, both through the SMS-code screen that
 * confirmWithSms checks. Each test first makes the account bound: WeChat by posting an openid to
 * admin/users, Alipay through the app's own bind form. The test then checks the button label and
 * the user record read back with user().
 */
package com.lanvolix.gf.ui.profile.unbindwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UnBindWxTest extends AppTest {

    /**
     * Posts only the phone number to admin/users and returns its data object, which these tests
     * read as the stored user record.
     */
    private JsonObject user() throws Exception {
        return admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data");
    }

    /** Asks for an SMS code on the open unbind screen and confirms with it. */
    private void confirmWithSms() throws Exception {
        assertEquals("13800000002", text("tv_phone"));
        play("tap tv_commit");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A wrong code typed before any code was requested must be refused.
        play("type et_short 000000", "tap tv_commit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        play("tap tv_get_short");
        // The code that was really sent is read back from the admin SMS endpoint.
        String code = admin("GET", "admin/sms?cellPhone=13800000002", "").getAsJsonObject("data").get("code").getAsString();
        play("type et_short " + code, "tap tv_commit");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof PersonInfoActivity);
    }

    @Test
    public void unbindWechatWithAnSmsCode() throws Exception {
        start();
        admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\",\"openid\":\"o-wx\"}");
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap ll_person_info", "tap tv_bind_wx");
        assertEquals("解绑微信", text("tv_title"));
        confirmWithSms();
        assertEquals("去绑定", text("tv_bind_wx"));
        // After unbinding, the stored openid is an empty string.
        assertEquals("", user().get("openid").getAsString());
    }

    @Test
    public void changeAlipayWithAnSmsCode() throws Exception {
        start();
        login("13800000002", "abc12345");
        // Alipay is bound first through the form, so the second tap on tv_bind_ali opens the
        // unbind screen.
        play("tap ll_mine", "tap ll_person_info", "tap tv_bind_ali", "type et_tel pay@example.com", "type et_name 张三",
                "tap tv_save", "tap tv_bind_ali");
        assertEquals("解绑支付宝", text("tv_title"));
        confirmWithSms();
        assertEquals("去绑定", text("tv_bind_ali"));
        assertEquals("", user().get("aliPayAccount").getAsString());
    }
}
