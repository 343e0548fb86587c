package app.network.service;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.UseInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import user.UserCache;

import z5.a_2;

/**
 * 用户信息服务
 *
 */
public class UserInfoService {

    public RetrofitUtil api;
    public UserCache userCache;

    public UserInfoService(RetrofitUtil api, UserCache userCache) {
        this.api = api;
        this.userCache = userCache;
    }

    public h_2<LoginUser.User> getUserInfo() {
        return api.getUserInfo()
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(this::toUserInfo);
    }

    /**
     * This requires a cached login user. Its profile is replaced by the fetched one and saved
     * before that same profile is returned.
     */
    private LoginUser.User toUserInfo(ResponseData d) throws Exception {
        UseInfo s = (UseInfo) d.getData();
        LoginUser u = userCache.getLoginUser();
        u.setUser(s.getPatientUserInfo());
        userCache.saveLoginUser(u);
        return s.getPatientUserInfo();
    }
}
