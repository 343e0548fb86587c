/*
 * Robolectric tests that drive the settings screen through AppTest's start, login and play
 * helpers, checking which activity is in front and which toast came last after each step. Every
 * test logs in as 13800000002 first. Logout and account deletion are proved by what happens on the
 * next visit to the mine tab or the next login. The agreement rows are proved by the URL their
 * WebView last loaded.
 */
package com.lanvolix.gf.ui.profile.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.base.CommonH5Activity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTest {

    @Test
    public void logOutDropsTheLogin() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap ll_setting", "tap tv_logout");
        // Logging out returns to MainActivity. The lost login only shows on the next tap of the
        // mine tab, which must then open LoginActivity.
        assertTrue(phone.activity() instanceof MainActivity);
        play("tap ll_mine");
        assertTrue(phone.activity() instanceof LoginActivity);
    }

    @Test
    public void deleteAccountAfterConfirming() throws Exception {
        start();
        login("13800000002", "abc12345");
        // Cancelling the confirm dialog must leave the user on the settings screen with the
        // account untouched.
        play("tap ll_mine", "tap ll_setting", "tap tv_logoff", "tap 取消");
        assertTrue(phone.activity() instanceof SettingActivity);
        play("tap tv_logoff", "tap 注销");
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        // Logging in again with the same credentials must now be refused with the deleted-account
        // toast.
        play("tap ll_mine", "type et_phone 13800000002", "type et_pwd abc12345", "tap tv_login");
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches the view tree depth-first for the first WebView and returns the URL its Robolectric
     * shadow last loaded, or null when there is none. A non-ViewGroup stops the loop at once, so a
     * null result fails the URL asserts.
     */
    private String webUrl(View v) {
        if (v instanceof WebView) return Shadows.shadowOf((WebView) v).getLastLoadedUrl();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String url = webUrl(((ViewGroup) v).getChildAt(i));
            if (url != null) return url;
        }
        return null;
    }

    @Test
    public void agreementPagesAndToasts() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_mine", "tap ll_setting", "tap ll_clear_cache");
        assertEquals("清理成功!", ShadowToast.getTextOfLatestToast());
        play("tap ll_privacy");
        assertTrue(phone.activity() instanceof CommonH5Activity);
        assertEquals("http://app.qinghe.example/privacy-policy/", webUrl(phone.activity().getWindow().getDecorView()));
        phone.view("青禾隐私保护指引");
        play("back", "tap ll_license");
        assertEquals("http://app.qinghe.example/user-agreement/", webUrl(phone.activity().getWindow().getDecorView()));
        play("back", "tap ll_contract");
        // The contract row opens the image browser, not a web page.
        assertTrue(phone.activity() instanceof ImageBrowserActivity);
    }
}
