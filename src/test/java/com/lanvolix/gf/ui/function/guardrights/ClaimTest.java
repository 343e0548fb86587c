package com.lanvolix.gf.ui.function.guardrights;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvolix.gf.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Base of the rights and reports tests. What the other party does (publisher A, taker B) goes straight to the
 * stand-in server's front API with that user's token, as their own phone would send it.
 */
public abstract class ClaimTest extends AppTest {
    protected static final String A = "13800000001", B = "13800000002", PWD = "abc12345";

    /** A front call with the user's token (null: none); answers the reply's data, failing on a refusal. */
    protected JsonElement call(String token, String method, String path, String json) throws Exception {
        HttpURLConnection h = (HttpURLConnection) new URL(System.getProperty("gf.base.url") + path).openConnection();
        h.setRequestMethod(method);
        if (token != null) h.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            h.setDoOutput(true);
            h.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream o = h.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        JsonObject r = JsonParser.parseString(new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (r.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + r);
        return r.get("data");
    }

    protected String token(String phone) throws Exception {
        String pwd = util.EncryptUtil.encrypt(PWD);
        admin("POST", "admin/users", "{\"cellPhone\":\"" + phone + "\",\"userPwd\":\"" + pwd + "\"}");
        return call(null, "POST", "front/login", "{\"account\":\"" + phone + "\",\"pwd\":\"" + pwd + "\"}")
                .getAsJsonObject().get("access_token").getAsString();
    }

    /** Row i of the hall (A's seeded missions): sendOrderId, name... */
    protected JsonObject mission(int i) throws Exception {
        return call(null, "GET", "front/task/sendOrder/list/page?pageNum=1&pageSize=10", null).getAsJsonObject()
                .getAsJsonArray("voList").get(i).getAsJsonObject();
    }

    /** The taker applies for the mission and hands in its proofs; answers the take order's id. */
    protected long takeAndCommit(String taker, JsonObject mission) throws Exception {
        long id = mission.get("sendOrderId").getAsLong();
        call(taker, "POST", "front/task/takeOrder/apply", "{\"sendOrderId\":" + id + "}");
        JsonArray steps = call(taker, "GET", "front/task/sendOrder/" + id, null).getAsJsonObject().getAsJsonArray("stepList");
        for (JsonElement s : steps) s.getAsJsonObject().addProperty("takeOrderImageUrl", "http://img.example/p.png");
        call(taker, "POST", "front/task/takeOrder", "{\"sendOrderId\":" + id + ",\"taskAuth\":\"ok\",\"steps\":" + steps + "}");
        return call(taker, "GET", "front/task/sendOrder/" + id, null).getAsJsonObject().get("takeOrderId").getAsLong();
    }

    /** Files a claim (base "activist") or a report (base "report") on a mission without a take order; answers its id. */
    protected long file(String token, String base, JsonObject mission, String why) throws Exception {
        String kind = base.equals("report") ? "report" : "activist";
        call(token, "POST", "front/" + base + "/save", "{\"sendOrderId\":" + mission.get("sendOrderId") + ",\"" + kind
                + "Why\":\"" + why + "\",\"" + kind + "Type\":\"2\",\"imageUrl\":[\"http://img.example/e.png\"]}");
        return list(token, base, "").getAsJsonArray("vos").get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** The user's claims or reports, as the list asks for them. */
    protected JsonObject list(String token, String base, String status) throws Exception {
        return call(token, "POST", "front/" + base + "/page", "{\"name\":\"\",\"status\":\"" + status
                + "\",\"pageNum\":1,\"pageSize\":10}").getAsJsonObject();
    }

    protected JsonObject detail(String token, String base, long id) throws Exception {
        return call(token, "POST", "front/" + base + "/view", "{\"id\":" + id + "}").getAsJsonObject().getAsJsonObject("tasks");
    }

    /** "pick" of two small pictures on disk, as the gallery hands them over. */
    protected String pics() throws Exception {
        StringBuilder b = new StringBuilder("pick");
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("proof", ".png");
            f.deleteOnExit();
            ImageIO.write(new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            b.append(' ').append(f.getAbsolutePath());
        }
        return b.toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** How many shown views have that id (rows of a list). */
    protected int rows(String id) {
        return count(phone.activity().getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", "com.lanvolix.gf"));
    }

    private static int count(View v, int id) {
        int n = v.getVisibility() == View.VISIBLE && v.getId() == id ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && v.getVisibility() == View.VISIBLE && i < ((ViewGroup) v).getChildCount(); i++) {
            n += count(((ViewGroup) v).getChildAt(i), id);
        }
        return n;
    }
}
