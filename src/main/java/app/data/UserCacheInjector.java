/*
 * Static setters that replace UserCache's Gson and SpUtils, which otherwise default to a new Gson
 * and SpUtils.getInstance().
 */
package app.data;

import com.google.gson.Gson;

import app.util.SpUtils;

/**
 * 给 UserCache 注入依赖
 */
public final class UserCacheInjector {

    public static void injectGson(UserCache instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectSpUtils(UserCache instance, SpUtils spUtils) {
        instance.spUtils = spUtils;
    }
}
