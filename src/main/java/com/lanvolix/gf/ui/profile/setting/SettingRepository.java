/*
 * Wraps the logout and account-deletion network calls. Each call subscribes on the io scheduler
 * and passes its response through NetPreFunction. The result is then replaced by a new empty
 * Object, so callers learn only whether the call succeeded or failed.
 */
package com.lanvolix.gf.ui.profile.setting;

import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import settingcontract.SettingModel;

import io.reactivex.Observable;

import model.BaseModel;

import io.reactivex.schedulers.Schedulers;

public class SettingRepository extends BaseModel implements SettingModel {

    public RetrofitUtil retrofitUtil;

    public SettingRepository(RetrofitUtil retrofitUtil){
        super();
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<Object> logout() {
        return retrofitUtil.logout()
            .subscribeOn(Schedulers.io())
            .map(new NetPreFunction<>())
            .map(SettingRepository::mapLogoutResponse);
    }

    @Override
    public Observable<Object> logOff() {
        return retrofitUtil.logOff()
            .subscribeOn(Schedulers.io())
            .map(new NetPreFunction<>())
            .map(SettingRepository::mapLogOffResponse);
    }

    /**
     * Ignores responseData; the returned object carries no data.
     */
    public static Object mapLogoutResponse(ResponseData responseData) throws Exception {
        return new Object();
    }

    /**
     * Ignores responseData in the same way as mapLogoutResponse.
     */
    public static Object mapLogOffResponse(ResponseData responseData) throws Exception {
        return new Object();
    }

}
