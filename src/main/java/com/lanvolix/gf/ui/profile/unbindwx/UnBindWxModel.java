/*
 * Requests for the unbind screen. The SMS code and Alipay calls return the service Observables as
 * they are, with no scheduler or NetPreFunction step in this class. The WeChat call is subscribed
 * on the IO scheduler, checked by NetPreFunction and then written into the cached login user.
 */
package com.lanvolix.gf.ui.profile.unbindwx;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.entity.UseInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import app.network.service.AliPayService;
import app.network.service.ShortCodeService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import model.BaseModel;

/**
 * Unbinding WeChat or Alipay, each confirmed by an SMS code sent to the bound phone.
 */
public class UnBindWxModel extends BaseModel {

    public ShortCodeService codeService;
    public RetrofitUtil retrofitUtil;
    public AliPayService aliPayService;

    public UnBindWxModel(ShortCodeService codeService, RetrofitUtil retrofitUtil, AliPayService aliPayService) {
        this.codeService = codeService;
        this.retrofitUtil = retrofitUtil;
        this.aliPayService = aliPayService;
    }

    public Observable<ShortCode> getShortCode(String tel) {
        return codeService.getTelShortCode(tel, "6");
    }

    /**
     * Type "2" unbinds ("1" binds, see PersonInfoModel). The cache is updated before the caller
     * hears of it, because the profile screen reloads from the cache.
     */
    public Observable<Object> unbindWx(String code) {
        return retrofitUtil.updateWxOpenId("2", code)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(this::saveUnbindResponse);
    }

    private Object saveUnbindResponse(ResponseData responseData) throws Exception {
        LoginUser loginUser = getLoginUser();
        // If the reply carries a user, the cached user is replaced. With no payload, only the
        // cached openid is set to empty, which is what the cash-out screen checks to tell whether
        // WeChat is bound.
        if (responseData.getData() != null) {
            UseInfo useInfo = (UseInfo) responseData.getData();
            loginUser.setUser(useInfo.getPatientUserInfo());
        } else {
            loginUser.getUser().setOpenid("");
        }
        saveLoginUser(loginUser);
        // RxJava 2 does not allow map to emit null, so a placeholder object stands for completion.
        return new Object();
    }

    public Observable<Object> unbindAliPay(String code) {
        return aliPayService.unbindAliPay(code);
    }
}
