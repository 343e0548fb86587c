/*
 * Checks the shared web-page screen opened from the beginner course list. The tests cover the
 * title for each course row, the loaded URL and the page the server serves there, and back
 * navigation. They also cover a rotation, and closing the screen while the web view has history.
 */
package com.lanvolix.gf.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.function.fishcourse.FishCourseActivity;

import org.junit.Test;

public class H5Test extends AppTest {

    /**
     * The last URL the Robolectric WebView shadow recorded as loaded.
     */
    private String url() {
        return shadowOf((WebView) phone.view("web_view")).getLastLoadedUrl();
    }

    @Test
    public void fishCourseOpensTheTutorialPageUnderItsTitle() throws Exception {
        start();
        play("tap ll_newer_strategy", "item rv_course 1");
        assertTrue(phone.activity() instanceof CommonH5Activity);
        assertEquals("如何发单", text("tv_titlebar_title"));
        String page = url();
        // The page lies under the server's files/ path, and fetching that path returns the
        // tutorial's text.
        assertTrue(page, page.startsWith(System.getProperty("gf.base.url") + "files/"));
        assertTrue(phone.admin("GET", page.substring(page.indexOf("files/")), "").contains("选择任务类型"));
        play("tap ctv_titlebar_left");
        assertTrue(phone.activity() instanceof FishCourseActivity);
        play("item rv_course 0");
        assertEquals("如何接单", text("tv_titlebar_title"));
        // After a rotation the screen must come back with one child in its container and the same
        // title.
        play("rotate");
        assertEquals(1, ((ViewGroup) phone.activity().findViewById(R.id.container)).getChildCount());
        assertEquals("如何接单", text("tv_titlebar_title"));
        play("back");
        assertTrue(phone.activity() instanceof FishCourseActivity);
    }

    @Test
    public void closeLeavesThePageEvenWithWebHistory() throws Exception {
        start();
        play("tap ll_newer_strategy", "item rv_course 2");
        ((WebView) phone.view("web_view")).loadUrl(System.getProperty("gf.base.url") + "files/none.html");
        // Loading a second page gives the web view history; tapping 关闭 must still leave the screen
        // instead of stepping back in it.
        play("tap 关闭");
        assertTrue(phone.activity() instanceof FishCourseActivity);
    }
}
