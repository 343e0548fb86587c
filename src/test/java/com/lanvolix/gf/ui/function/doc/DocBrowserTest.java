/*
 * Opens the publish rules from the publish screen and checks that the rule text shows with its
 * HTML tags rendered away. Back must return to the publish screen.
 */
package com.lanvolix.gf.ui.function.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;

import org.junit.Test;

public class DocBrowserTest extends AppTest {

    @Test
    public void publishRuleShowsTheRulePage() throws Exception {
        start();
        login("13800000001", "abc12345");
        play("tap ll_home", "tap ll_mission_publish", "tap tv_rule");
        assertTrue(phone.activity() instanceof DocBrowserActivity);
        assertEquals("任务发起规则", text("tv_title"));
        String content = text("tv_content");
        assertTrue(content, content.contains("审核通过后在任务大厅展示"));
        // No literal "<p>" may remain in the shown text.
        assertTrue(content, !content.contains("<p>"));
        play("tap iv_back");
        assertTrue(phone.activity() instanceof MissionPublishActivity);
    }
}
