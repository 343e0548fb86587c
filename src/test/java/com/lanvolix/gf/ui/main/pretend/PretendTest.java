/*
 * Checks the screen shown when the market-channel flag is set: the first goods item matches the
 * server's list and opens a web page with its url.
 */
package com.lanvolix.gf.ui.main.pretend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.ui.base.CommonH5Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PretendTest extends AppTest {

    @Test
    public void marketChannelShowsGoodsThatOpenTheirPage() throws Exception {
        // commit() writes both flags synchronously before launch, so the app starts past the
        // agreement prompt and in market-channel mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_gf", Context.MODE_PRIVATE).edit()
                .putBoolean("sp_agree_license", true).putBoolean("sp_market_channel", true).commit();
        phone.launch("");
        JsonObject first = admin("GET", "front/goods/list", "").getAsJsonObject("data").getAsJsonArray("goodsList")
                .get(0).getAsJsonObject();
        assertEquals(first.get("name").getAsString(), text("tv_name"));
        play("item rv_main 0");
        assertTrue(phone.activity() instanceof CommonH5Activity);
        assertEquals(first.get("url").getAsString(), phone.activity().getIntent().getStringExtra("intent_url_h5"));
    }
}
