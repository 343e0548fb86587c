/*
 * Submits feedback from settings, first empty to get the required-input toast and then with text.
 * The stored suggestion list, read through the admin API, must end with the new entry.
 */
package com.lanvolix.gf.ui.profile.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.profile.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SuggestionTest extends AppTest {

    @Test
    public void sendFeedback() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap ll_setting", "tap ll_suggestion", "tap tv_save");
        assertEquals("请输入建议！", ShadowToast.getTextOfLatestToast());
        play("type et_suggestion 希望多些任务", "tap tv_save");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof SettingActivity);
        String list = admin("GET", "admin/suggestions", "").getAsJsonObject("data").get("suggestions").toString();
        // The stored entry has a prefix before the colon, so only the ending is matched. The list
        // itself is the failure message.
        assertTrue(list, list.endsWith(": 希望多些任务\"]"));
    }
}
