/*
 * Supplies shared objects to the Factory classes in this package: UserCache, RetrofitUtil and
 * SpUtils come from their getInstance methods, while Gson is built here.
 */
package app.di;

import com.google.gson.Gson;
import com.lanvolix.gf.network.RetrofitUtil;

import app.data.UserCache;
import app.util.SpUtils;

public class AppModule {

    public AppModule() {
    }

    public UserCache provideSession() {
        return UserCache.getInstance();
    }

    public Gson provideGson() {
        // A new Gson is built on every call.
        return new Gson();
    }

    public RetrofitUtil provideRetrofitUtil() {
        return RetrofitUtil.getInstance();
    }

    public SpUtils provideService() {
        return SpUtils.getInstance();
    }
}
