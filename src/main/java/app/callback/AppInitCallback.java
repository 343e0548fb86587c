/*
 * Callback with one hook taking the application and one taking a UserCache.
 */
package app.callback;

import com.lanvolix.gf.application.MyApplication;

import app.data.UserCache;

public interface AppInitCallback {

    void onInit(MyApplication application);

    void onAttach(UserCache uc);

}
