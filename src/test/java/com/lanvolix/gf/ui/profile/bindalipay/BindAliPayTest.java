/*
 * Binds a payment account from person info. Empty fields are checked in order, account first and
 * name second, and the saved account is then read back from the server.
 */
package com.lanvolix.gf.ui.profile.bindalipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BindAliPayTest extends AppTest {

    @Test
    public void bindAlipayAccountAndName() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap ll_person_info", "tap tv_bind_ali", "tap tv_save");
        assertEquals("请输入手机号或者邮箱！", ShadowToast.getTextOfLatestToast());
        play("type et_tel pay@example.com", "tap tv_save");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        play("type et_name 张三", "tap tv_save");
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        // A successful save returns to PersonInfoActivity, where the bind button now offers to
        // unbind.
        assertTrue(phone.activity() instanceof PersonInfoActivity);
        assertEquals("解绑", text("tv_bind_ali"));
        JsonObject u = admin("POST", "admin/users", "{\"cellPhone\":\"13800000002\"}").getAsJsonObject("data");
        assertEquals("pay@example.com", u.get("aliPayAccount").getAsString());
    }
}
