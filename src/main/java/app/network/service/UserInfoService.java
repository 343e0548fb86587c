/*
 * Fetches the current user's profile on the io scheduler. It writes the profile into the cached
 * login user and saves it, then emits that same user object.
 */
package app.network.service;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.UseInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import app.data.UserCache;

import io.reactivex.schedulers.Schedulers;

/**
 * 用户信息服务
 *
 */
public class UserInfoService {

    public RetrofitUtil api;
    /**
     * Injected cache; toUserInfo reads and writes it, which is why it is an instance method.
     */
    public UserCache userCache;

    public UserInfoService(RetrofitUtil api, UserCache userCache) {
        this.api = api;
        this.userCache = userCache;
    }

    public Observable<LoginUser.User> getUserInfo() {
        return api.getUserInfo()
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(this::toUserInfo);
    }

    /**
     * Needs a login user already cached. Otherwise u is null, setUser throws, and the stream ends
     * in onError without saving.
     */
    private LoginUser.User toUserInfo(ResponseData d) throws Exception {
        UseInfo s = (UseInfo) d.getData();
        LoginUser u = userCache.getLoginUser();
        u.setUser(s.getPatientUserInfo());
        userCache.saveLoginUser(u);
        return s.getPatientUserInfo();
    }
}
