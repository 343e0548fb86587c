/*
 * Base for models, sharing the UserCache singleton and delegating login-user reads, saves and the
 * login check to it. Subclasses gain isLoggedIn and clearUserInfo, which setting models also
 * declare.
 */
package model;

import android.text.TextUtils;

import com.lanvolix.gf.entity.LoginUser;

import app.data.UserCache;

/**
 * Model 基类，持有登录用户缓存
 */
public class BaseModel {

    public UserCache userCache = UserCache.getInstance();

    public LoginUser getLoginUser() {
        return userCache.getLoginUser();
    }

    public void saveLoginUser(LoginUser loginUser) {
        userCache.saveLoginUser(loginUser);
    }

    /**
     * Clearing is a save of null, so its effect is whatever UserCache.saveLoginUser does with
     * null.
     */
    public void clearUserInfo() {
        saveLoginUser(null);
    }

    public boolean isLoggedIn() {
        return userCache.isLoggedIn();
    }

    /**
     * True only when the login user, its inner user and a non-empty phone all exist; a null or ""
     * phone gives false.
     */
    public boolean hasPhoneBound() {
        LoginUser loginUser = getLoginUser();
        return loginUser != null && loginUser.getUser() != null
                && !TextUtils.isEmpty(loginUser.getUser().getCellPhone());
    }
}
