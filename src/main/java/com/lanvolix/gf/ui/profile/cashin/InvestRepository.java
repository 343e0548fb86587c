/*
 * Fetches recharge data from the network and answers local account questions for the presenter.
 * The three network methods share one shape. Each is a RetrofitUtil call subscribed on the io
 * scheduler, passed through NetPreFunction, then unwrapped to its data payload by a static parse
 * method. The phone and user checks delegate to BaseModel.
 */
package com.lanvolix.gf.ui.profile.cashin;

import contract.InvestDataSource;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.ali.PrePayInfoAli;
import com.lanvolix.gf.entity.wx.OrderInfo;
import com.lanvolix.gf.entity.wx.PrePayInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;

import io.reactivex.schedulers.Schedulers;

/**
 * 投资 数据仓库, 负责从网络中拉取数据
 */
public class InvestRepository extends BaseModel implements InvestDataSource {

    public RetrofitUtil retrofitUtil;

    public InvestRepository(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<PrePayInfo> getPrePayInfo(String money) {
        // subscribeOn here puts the request and both maps on an io thread, wherever the caller
        // later subscribes or observes.
        return retrofitUtil.investMoney(money)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(
                        InvestRepository::parsePrePayInfo
                )
                ;
    }

    @Override
    public Observable<PrePayInfoAli> getPrePayInfoAli(String money) {
        return retrofitUtil.investMoneyByAliPay(money)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(
                        InvestRepository::parsePrePayInfoAli
                )
                ;
    }

    @Override
    public Observable<OrderInfo> getOrderInfo(String outTradeNo) {
        // The order number comes from the WeChat prepay response the presenter saved.
        return retrofitUtil.checkOrder(outTradeNo)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(
                        InvestRepository::parseOrderInfo
                )
                ;
    }

    @Override
    public boolean hasRegisteredPhone() {
        return hasPhoneBound();
    }

    @Override
    public LoginUser getUserInfo() {
        return getLoginUser();
    }

    /**
     * This is declared to throw Exception so it fits RxJava's Function. A null getData() makes map
     * emit an error, which reaches the presenter's error consumer instead of a value.
     */
    public static PrePayInfo parsePrePayInfo(ResponseData<PrePayInfo> responseData) throws Exception {
        return responseData.getData();
    }

    public static PrePayInfoAli parsePrePayInfoAli(ResponseData<PrePayInfoAli> responseData) throws Exception {
        return responseData.getData();
    }

    public static OrderInfo parseOrderInfo(ResponseData<OrderInfo> responseData) throws Exception {
        return responseData.getData();
    }

}
