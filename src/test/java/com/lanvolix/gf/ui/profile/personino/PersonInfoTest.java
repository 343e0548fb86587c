/*
 * Tests the person info screen: edits to nickname, gender, birthday and invite code are saved to
 * the server, images are uploaded for the avatar and the pay code, and WeChat is bound.
 */
package com.lanvolix.gf.ui.profile.personino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.google.gson.JsonObject;
import com.lanvolix.gf.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

public class PersonInfoTest extends AppTest {

    /**
     * Looks up a user through the admin endpoint and returns its data object.
     */
    private JsonObject user(String cellPhone) throws Exception {
        return admin("POST", "admin/users", "{\"cellPhone\":\"" + cellPhone + "\"}").getAsJsonObject("data");
    }

    @Test
    public void editNicknameGenderBirthdayAndInviteCode() throws Exception {
        start();
        login("13800000002", "abc12345");
        // The birthday picker is confirmed without changes, so the saved birthday is today's date.
        play("tap ll_mine", "tap ll_person_info", "tap ll_nick_name", "type android:input 小红", "tap 确定",
                "tap ll_sex", "tap 女", "tap ll_birthday", "tap 确定", "type et_invite_code AG09", "tap tv_save");
        // Formats today in the same yyyy-MM-dd pattern as the saved field.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject u = user("13800000002");
        assertEquals("小红", u.get("petName").getAsString());
        // Choosing 女 is stored as gender "2".
        assertEquals("2", u.get("gender").getAsString());
        assertEquals(today, u.get("birthday").getAsString());
        assertEquals("AG09", u.get("agentCode").getAsString());
        assertEquals("女", text("tv_sex"));
        // Once saved, the invite code field is disabled.
        assertFalse(phone.view("et_invite_code").isEnabled());
        play("back");
        assertEquals("小红", text("tv_nick_name"));
    }

    @Test
    public void uploadAvatarAndPayCode() throws Exception {
        // Writes the given bytes to a temporary .png that the picker will return.
        File png = File.createTempFile("face", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        start();
        login("13800000002", "abc12345");
        // A cancelled pick leaves the screen as it was.
        play("tap ll_mine", "tap ll_person_info", "tap ll_avatar", "answer picked nothing");
        assertTrue(phone.activity() instanceof PersonInfoActivity);
        play("tap ll_avatar", "pick " + png);
        // The avatar upload raises the server's image update count to 1.
        assertEquals("1", user("13800000002").get("updateImageCount").getAsString());
        assertEquals("去上传", text("tv_pay_url"));
        // Uploading a pay code fills payUrl on the server and changes the label.
        play("tap tv_pay_url", "pick " + png);
        assertFalse(user("13800000002").get("payUrl").getAsString().isEmpty());
        assertEquals("去替换", text("tv_pay_url"));
    }

    @Test
    public void bindWechat() throws Exception {
        start();
        login("13800000002", "abc12345");
        // Answers the WeChat authorization with a code; binding then shows unbind, leaves the view
        // unchecked and stores an openid.
        play("tap ll_mine", "tap ll_person_info", "tap tv_bind_wx", "wechat wx-code-3");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("解绑", text("tv_bind_wx"));
        assertFalse(((Checkable) phone.view("tv_bind_wx")).isChecked());
        assertFalse(user("13800000002").get("openid").getAsString().isEmpty());
    }
}
