/*
 * Changes the account's phone number: the prompts for an empty number, an empty code and a wrong
 * code come first, then a code fetched from the server completes the change.
 */
package com.lanvolix.gf.ui.profile.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePhoneTest extends AppTest {

    @Test
    public void changePhoneWithAnSmsCode() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap ll_person_info", "tap tv_change_phone", "tap tv_commit");
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        play("type et_tel 13800000001", "tap tv_commit");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        play("type et_short 000000", "tap tv_commit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Requests a code for the new number and reads it back through the admin sms endpoint.
        play("type et_tel 13900000005", "tap tv_get_short");
        String code = admin("GET", "admin/sms?cellPhone=13900000005", "").getAsJsonObject("data").get("code").getAsString();
        play("type et_short " + code, "tap tv_commit");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof PersonInfoActivity);
        assertEquals("13900000005", text("tv_phone"));
        // Both person info and Mine after back must show the new number.
        play("back");
        assertEquals("13900000005", text("tv_phone"));
    }
}
