/*
 * Supplies the two network calls behind the change-phone screen: fetching an SMS code through
 * ShortCodeService and submitting the new number through RetrofitUtil.
 */
package com.lanvolix.gf.ui.profile.changephone;

import changephonecontract.ChangePhoneDataSource;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;

import app.network.service.ShortCodeService;

import io.reactivex.schedulers.Schedulers;

public class ChangePhoneModel extends BaseModel implements ChangePhoneDataSource {

    public RetrofitUtil      retrofit;
    public ShortCodeService  codeService;

    public ChangePhoneModel(RetrofitUtil retrofit, ShortCodeService codeService) {
        this.retrofit = retrofit;
        this.codeService = codeService;
    }

    @Override
    public Observable<ShortCode> getShortCode(String tel) {
        // The service observable is returned as is, with a fixed second argument of "4" (the
        // password model passes "3"); no scheduler is set here.
        return codeService.getTelShortCode(tel, "4");
    }

    @Override
    public Observable<Object> changePhone(String phone, String code) {
        // Runs on the io scheduler and passes the response through NetPreFunction. It then
        // replaces the payload with a plain Object, so callers learn only that the call succeeded.
        return retrofit.changePhone(phone, code)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> new Object());
    }
}
