/*
 * Data source for phone registration. perfectData submits the four registration values through
 * RetrofitUtil, runs the response through NetPreFunction, then writes the returned user into the
 * saved login user. getShortCode requests an SMS code from ShortCodeService.
 */
package com.lanvolix.gf.ui.registerphone;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.entity.UseInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import app.network.service.ShortCodeService;

import io.reactivex.Observable;

import contract.RegisterPhoneModel;

import model.BaseModel;
import io.reactivex.schedulers.Schedulers;

public class RegisterPhoneModelImpl extends BaseModel implements RegisterPhoneModel {
    public RetrofitUtil retrofitUtil;
    public ShortCodeService api;

    public RegisterPhoneModelImpl(RetrofitUtil retrofitUtil, ShortCodeService api) {
        this.retrofitUtil = retrofitUtil;
        this.api = api;
    }

    @Override
    public Observable<Object> perfectData(String phone, String code, String pwd, String agentCode) {
        // Subscribed on the io scheduler; the presenter switches results to its own scheduler, so
        // saveUser runs before that switch.
        return retrofitUtil.perfectData(phone, code, pwd, agentCode)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(response -> saveUser(response));
    }

    /**
     * Reads the stored login user, replaces only its user part with the one from the response and
     * saves it again. The returned Object is a placeholder, because the caller only needs the
     * success signal.
     */
    private Object saveUser(ResponseData<UseInfo> response) throws Exception {
        LoginUser.User user = response.getData().getPatientUserInfo();
        LoginUser loginUser = getLoginUser();
        loginUser.setUser(user);
        saveLoginUser(loginUser);
        return new Object();
    }

    @Override
    public Observable<ShortCode> getShortCode(String phone) {
        // Unlike perfectData, no scheduler is set here. The second argument is passed as a fixed
        // "5".
        return api.getTelShortCode(phone, "5");
    }
}
