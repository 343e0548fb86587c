/*
 * Provides the network calls for the password screen: sending an SMS code through ShortCodeService
 * and resetting the password through RetrofitUtil's forgetPwd call.
 */
package com.lanvolix.gf.ui.profile.modifypwd;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;

import modifypwdcontract.ModifyPwdDataSource;

import app.network.service.ShortCodeService;

import io.reactivex.schedulers.Schedulers;

public class ModifyPwdModel extends BaseModel implements ModifyPwdDataSource {

    public RetrofitUtil     retrofit;
    public ShortCodeService codeService;

    public ModifyPwdModel(RetrofitUtil retrofit, ShortCodeService codeService) {
        this.retrofit = retrofit;
        this.codeService = codeService;
    }

    @Override
    public Observable<Object> resetPassword(String tel, String password, String code) {
        // Subscribes on io and runs the response through NetPreFunction. It then maps the data to
        // a bare Object, so callers get only a success signal.
        return retrofit.forgetPwd(tel, password, code)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> new Object());
    }

    @Override
    public Observable<ShortCode> getShortCode(String phone) {
        // The service observable is returned without a scheduler; the constant "3" differs from
        // the "4" that the change-phone model passes.
        return codeService.getTelShortCode(phone, "3");
    }
}
