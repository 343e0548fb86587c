/*
 * Login data source. Each method returns an Observable that stores the user through saveLoginUser
 * before emitting it, so subscribers see the user only after it is saved. Password login goes
 * through RetrofitUtil and unwraps the response; code login goes through RegisterService.
 */
package com.lanvolix.gf.ui.login;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import model.BaseModel;
import app.network.service.RegisterService;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

public class LoginModel extends BaseModel implements app.login.LoginModel {

    public RetrofitUtil retrofit;
    public RegisterService api;

    public LoginModel(RetrofitUtil retrofit, RegisterService api) {
        this.retrofit = retrofit;
        this.api = api;
    }

    @Override
    public Observable<LoginUser> loginByPassword(String phone, String pwd) {
        // Subscribed on the io scheduler; NetPreFunction runs on the raw response before
        // extractUser reads its payload.
        return retrofit.loginByPhone(phone, pwd)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(this::extractUser);
    }

    /**
     * The payload is cast to LoginUser, so any other payload type fails the stream with a
     * ClassCastException.
     */
    private LoginUser extractUser(ResponseData data) throws Exception {
        LoginUser user = (LoginUser)data.getData();
        saveLoginUser(user);
        return user;
    }

    @Override
    public Observable<LoginUser> loginByCode(String code, String agentCode) {
        return api.login(code, agentCode)
                .map(this::saveUser);
    }

    private LoginUser saveUser(LoginUser user) throws Exception {
        saveLoginUser(user);
        return user;
    }
}
