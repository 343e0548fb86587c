package com.lanvolix.gf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import stubrunner.AppRunner;

/**
 * Base of the tests that use the app as a person would: the runner (stubs/runner) starts it under Robolectric
 * against the stand-in server (stubs/server), which is reset before each test. -Dverbose=true prints the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final AppRunner phone = new AppRunner();

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Before
    public void resetServer() throws Exception {
        if (!Boolean.getBoolean("verbose")) phone.out = new PrintStream(OutputStream.nullOutputStream());
        phone.admin("POST", "admin/reset", "");
    }

    /** Destroys what the test left running, so that no screen of it hears the next test's events. */
    @After
    public void closeApp() {
        phone.close();
    }

    /** Plays the runner's actions (see AppRunner), one per argument. */
    protected void play(String... lines) throws Exception {
        for (String line : lines) phone.act(line);
    }

    /** Launches the app and agrees to the privacy terms. */
    protected void start() throws Exception {
        phone.launch("");
        play("tap tv_agree");
    }

    /** Makes the account on the server (its password as the app encrypts it), then logs in through the Mine tab. */
    protected void login(String cellPhone, String password) throws Exception {
        admin("POST", "admin/users", "{\"cellPhone\":\"" + cellPhone + "\",\"userPwd\":\""
                + util.EncryptUtil.encrypt(password) + "\"}");
        play("tap ll_mine", "type et_phone " + cellPhone, "type et_pwd " + password, "tap tv_login");
    }

    protected String text(String id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    /** The server's answer to a back-office call, as JSON. */
    protected JsonObject admin(String method, String path, String json) throws Exception {
        return JsonParser.parseString(phone.admin(method, path, json)).getAsJsonObject();
    }
}
