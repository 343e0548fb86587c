package com.lanvolix.gf.ui.login;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import app.base.BaseModel;
import app.login.ILoginModel;
import app.network.service.RegisterService;

import h5.h_2;

import z5.a_2;

/**
 * Both login paths cache the user before emitting it, so the presenter never routes an uncached
 * user.
 */
public class LoginModel extends BaseModel implements ILoginModel {

    public RetrofitUtil retrofit;
    public RegisterService api;

    public LoginModel(RetrofitUtil retrofit, RegisterService api) {
        this.retrofit = retrofit;
        this.api = api;
    }

    @Override
    public h_2<LoginUser> loginByPassword(String phone, String pwd) {
        // The password path unwraps a ResponseData and then casts its payload. The code path
        // receives a LoginUser directly.
        return retrofit.loginByPhone(phone, pwd)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(this::extractUser);
    }

    private LoginUser extractUser(ResponseData data) throws Exception {
        // If the payload is not a LoginUser, the cast throws and the stream fails into the
        // presenter's error handler.
        LoginUser user = (LoginUser)data.getData();
        cacheUser(user);
        return user;
    }

    @Override
    public h_2<LoginUser> loginByCode(String code, String agentCode) {
        return api.login(code, agentCode)
                .s(this::saveUser);
    }

    private LoginUser saveUser(LoginUser user) throws Exception {
        cacheUser(user);
        return user;
    }
}
