/*
 * Stores the logged-in user as Gson JSON in SpUtils under one key, and a market-channel flag under
 * another. Each getLoginUser call parses the stored text again into a new LoginUser, so changes to
 * that object persist only after saveLoginUser. saveToken merges token fields into whatever user
 * is stored, and isLoggedIn just checks that the user key holds non-empty text.
 */
package app.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.TokenInfo;

import app.util.SpUtils;

/**
 * 登录用户缓存，存放在 SpUtils 中
 */
public class UserCache {

    private static final String SP_LOGIN_USER = "sp_login_user";
    private static final String SP_MARKET_CHANNEL = "sp_market_channel";
    private static volatile UserCache instance;

    public Gson gson = new Gson();
    public SpUtils spUtils = SpUtils.getInstance();

    public UserCache() {
    }

    /**
     * Double-checked lazy singleton; the volatile field makes other threads see a fully built
     * instance. The constructor is public, so separate instances can still exist.
     */
    public static UserCache getInstance() {
        if (instance == null) {
            synchronized (UserCache.class) {
                if (instance == null) {
                    instance = new UserCache();
                }
            }
        }
        return instance;
    }

    public LoginUser getLoginUser() {
        String json = spUtils.getString(SP_LOGIN_USER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, LoginUser.class);
    }

    public void saveLoginUser(LoginUser loginUser) {
        // A null user writes an empty string, which getLoginUser turns back into null, so
        // isLoggedIn then returns false.
        spUtils.putString(SP_LOGIN_USER, loginUser == null ? "" : gson.toJson(loginUser));
    }

    public void saveToken(TokenInfo tokenInfo) {
        // A null token changes nothing; the stored user is left as it was.
        if (tokenInfo == null) {
            return;
        }
        // Starts from the stored user so its other fields survive; with none stored a blank
        // LoginUser is built, so saving a token alone already makes isLoggedIn return true.
        LoginUser loginUser = getLoginUser();
        if (loginUser == null) {
            loginUser = new LoginUser();
        }
        loginUser.setAccessToken(tokenInfo.getAccessToken());
        loginUser.setTokenType(tokenInfo.getTokenType());
        loginUser.setRefreshToken(tokenInfo.getRefreshToken());
        loginUser.setExpiresIn(tokenInfo.getExpiresIn());
        loginUser.setScope(tokenInfo.getScope());
        saveLoginUser(loginUser);
    }

    public boolean isLoggedIn() {
        return getLoginUser() != null;
    }

    public void setMarketChannel(boolean marketChannel) {
        spUtils.putBoolean(SP_MARKET_CHANNEL, marketChannel);
    }

    public boolean isMarketChannel() {
        return spUtils.getBoolean(SP_MARKET_CHANNEL, false);
    }

    public boolean hidePayUrl() {
        return isMarketChannel();
    }
}
