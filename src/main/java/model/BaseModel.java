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

    public LoginUser getSession() {
        return getLoginUser();
    }

    public void saveLoginUser(LoginUser loginUser) {
        userCache.saveLoginUser(loginUser);
    }

    public void setLoginUser(LoginUser loginUser) {
        saveLoginUser(loginUser);
    }

    public void cacheUser(LoginUser loginUser) {
        saveLoginUser(loginUser);
    }

    public void setUserInfo(LoginUser loginUser) {
        saveLoginUser(loginUser);
    }

    public void clearUserInfo(Object o) {
        saveLoginUser(null);
    }

    public boolean isLoggedIn() {
        return userCache.isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean hasLogin() {
        return isLoggedIn();
    }

    public boolean hasPhoneBound() {
        LoginUser loginUser = getLoginUser();
        return loginUser != null && loginUser.getUser() != null
                && !TextUtils.isEmpty(loginUser.getUser().getCellPhone());
    }
}
