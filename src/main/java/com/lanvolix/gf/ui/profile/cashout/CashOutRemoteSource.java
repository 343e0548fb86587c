/*
 * Network access for the cash-out screen. Each request is subscribed on the IO scheduler and
 * passed through NetPreFunction. saveUser then stores the returned user in the cached LoginUser
 * before the user goes downstream, so a later getUser reads the new values.
 */
package com.lanvolix.gf.ui.profile.cashout;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.UseInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import model.BaseModel;

/**
 * Cash out and the user it changes. Both replies carry the user, which replaces the cached one.
 */
public class CashOutRemoteSource extends BaseModel {

    public RetrofitUtil retrofitUtil;

    public CashOutRemoteSource(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    public LoginUser.User getUser() {
        return getLoginUser().getUser();
    }

    public Observable<LoginUser.User> fetchUser() {
        return retrofitUtil.getUserInfo()
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(this::saveUser);
    }

    /**
     * 0: WeChat, otherwise Alipay.
     */
    public Observable<LoginUser.User> cashOut(String amount, int payType) {
        return (payType == 0 ? retrofitUtil.cashOut(amount) : retrofitUtil.cashOutByAli(amount))
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(this::saveUser);
    }

    private LoginUser.User saveUser(ResponseData responseData) throws Exception {
        // The payload must be a UseInfo. Its user replaces the one in the cached LoginUser, the
        // whole LoginUser is saved back, and the same user object is returned.
        UseInfo useInfo = (UseInfo) responseData.getData();
        LoginUser loginUser = getLoginUser();
        loginUser.setUser(useInfo.getPatientUserInfo());
        saveLoginUser(loginUser);
        return useInfo.getPatientUserInfo();
    }
}
