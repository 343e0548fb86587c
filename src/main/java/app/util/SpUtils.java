/*
 * Lazily created singleton over one private SharedPreferences file named by SP_NAME. Each get or
 * put looks the preferences up again through the application context. Writes use apply, so they
 * are saved asynchronously without blocking the caller.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * SharedPreferences 工具
 */
public class SpUtils {

    private static final String SP_NAME = "sp_gf";
    /**
     * Marked volatile so the double-checked lock in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile SpUtils instance;

    private SharedPreferences getSp() {
        return AppContext.getInstance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
