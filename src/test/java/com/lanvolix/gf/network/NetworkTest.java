/*
 * Exercises the request layer directly, with no screens. loginAs seeds an account on the server
 * with the app's password encryption, logs in through the API and saves the user in UserCache.
 * Later calls in the same test then run as that user. The tests cover token refresh on expiry, the
 * login-timeout event when a refresh is refused, a login that survives a new UserCache, the round
 * trip of an uploaded image, and the balance check when publishing.
 */
package com.lanvolix.gf.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.common.library.entity.DataEvent;
import com.lanvolix.gf.AppTest;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.entity.MissionUpload;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.UserCache;
import app.util.ImageUtil;

/** The request layer as the app joins it (RetrofitUtil, NetPreFunction, UserCache) against the stand-in server. */
public class NetworkTest extends AppTest {
    /**
     * The app's shared request client, called directly and blocking on each Observable.
     */
    private final RetrofitUtil api = RetrofitUtil.getInstance();
    /**
     * Codes of the DataEvents received while this test object is registered on the EventBus.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Records only each event's code; the assertions compare the sequence of codes.
     */
    @Subscribe
    public void onDataEvent(DataEvent event) {
        events.add(event.getEventCode());
    }

    /**
     * Every account gets the password "pw123456", encrypted as the app would send it. Saving the
     * login into UserCache is what lets the later calls in the test run as this user.
     */
    private LoginUser loginAs(String phone) throws Exception {
        admin("POST", "admin/users", "{\"cellPhone\":\"" + phone + "\",\"userPwd\":\"" + util.EncryptUtil.encrypt("pw123456") + "\"}");
        LoginUser user = api.loginByPhone(phone, "pw123456").blockingFirst().getData();
        UserCache.getInstance().saveLoginUser(user);
        return user;
    }

    /**
     * Balance of the logged-in account through getUserInfo; a seeded account reads 100.00 here.
     */
    private String balance() {
        return api.getUserInfo().blockingFirst().getData().getPatientUserInfo().getTotalMoney();
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallGoesThrough() throws Exception {
        String before = loginAs("13800000002").getAccessToken();
        // Expiring the tokens on the server makes the next call need a refresh. The balance still
        // comes back, and the cached access token is no longer the one from the login.
        admin("POST", "admin/tokens/expire", "{}");
        assertEquals("100.00", balance());
        assertNotEquals(before, UserCache.getInstance().getLoginUser().getAccessToken());
    }

    @Test
    public void aRefusedRefreshPostsTheLoginTimeoutAndFailsWithTheServerMessage() throws Exception {
        LoginUser user = loginAs("13800000002");
        admin("POST", "admin/tokens/expire", "{}");
        balance(); // the refresh token is spent here
        // Saving the first login's user again puts the refresh token that has already been spent
        // back into the cache, so the next refresh is refused.
        UserCache.getInstance().saveLoginUser(user);
        admin("POST", "admin/tokens/expire", "{}");
        // Registered only around the failing call, so events holds just what that call posts.
        EventBus.getDefault().register(this);
        try {
            // NetPreFunction turns the refused call into a RuntimeException with the message
            // "登录超时". The assertion below shows that event_login_over_time was posted exactly once
            // along the way.
            api.getUserInfo().map(new NetPreFunction<>()).blockingFirst();
            fail("a refused refresh must fail the call");
        } catch (RuntimeException e) {
            assertEquals("登录超时", e.getMessage());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Collections.singletonList("event_login_over_time"), events);
    }

    @Test
    public void aLoginIsKeptForANewUserCacheOnTheSamePreferences() throws Exception {
        loginAs("13800000002");
        // A separate UserCache reads the same stored preferences, so it sees the login that was
        // saved through getInstance.
        UserCache fresh = new UserCache();
        assertTrue(fresh.isLoggedIn());
        assertEquals("13800000002", fresh.getLoginUser().getUser().getCellPhone());
    }

    @Test
    public void anUploadedPictureIsServedBackByItsUrl() throws Exception {
        loginAs("13800000002");
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        try (FileOutputStream o = new FileOutputStream(png)) {
            // A blank 40 by 30 PNG in the cache directory is the picture to upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        // prepareForUpload must hand back the path of a real file, and that path is what gets
        // uploaded.
        String path = ImageUtil.prepareForUpload(png.getPath());
        assertTrue(new File(path).isFile());
        String url = api.uploadImage(path).blockingFirst().getData().getUrl();
        // Fetching the URL the server returned must give a non-empty body, which shows the picture
        // was stored and served.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void publishingMoreThanTheBalanceCoversIsRefusedAndTheBalanceStays() throws Exception {
        loginAs("13800000002");
        // Uses the first mission type and, from its config, the first time, audit and AsLimit ids,
        // so the upload carries ids the server offers.
        long typeId = api.getMissionType().blockingFirst().getData().getVoList().get(0).getTypeId();
        MissionConfig config = api.getMissionTypeConfig(typeId).blockingFirst().getData();
        MissionStep step = new MissionStep();
        step.setDescription("打开链接");
        MissionUpload upload = new MissionUpload();
        upload.setTypeId(typeId);
        upload.setTaskName("关注公众号");
        upload.setTaskDemand("关注后截图");
        upload.setOpenType(0);
        upload.setOpenValue("http://example/");
        // 200 tasks at 1.00 cost 200.00, more than the 100.00 balance.
        upload.setTaskNum(200);
        upload.setTaskPrice("1.00");
        upload.setSteps(Collections.singletonList(step));
        upload.setTaskTimeLimitId(config.getTimeLimitList().get(0).getId());
        upload.setTaskAuthLimitId(config.getAuditLimitList().get(0).getId());
        upload.setTaskAsLimitId(config.getAsLimitList().get(0).getId());
        ResponseData answer = api.publishMission(upload).blockingFirst();
        // The server refuses with a nonzero code and takes nothing from the balance.
        assertNotEquals(0, answer.getCode());
        assertEquals("100.00", balance());
        // 50 tasks at 1.00 cost 50.00, which fits. The call answers code 0 and the balance drops
        // from 100.00 to 50.00.
        upload.setTaskNum(50);
        assertEquals(0, api.publishMission(upload).blockingFirst().getCode());
        assertEquals("50.00", balance());
    }
}
