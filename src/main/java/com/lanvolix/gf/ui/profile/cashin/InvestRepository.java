package com.lanvolix.gf.ui.profile.cashin;

import contract.InvestDataSource;

import com.lanvolix.gf.entity.ali.PrePayInfoAli;
import com.lanvolix.gf.entity.wx.OrderInfo;
import com.lanvolix.gf.entity.wx.PrePayInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import model.BaseModel;

import z5.a_2;

/**
 * 投资 数据仓库, 负责从网络中拉取数据
 */
public class InvestRepository extends BaseModel implements InvestDataSource {

    public RetrofitUtil retrofitUtil;

    public InvestRepository(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    /**
     * All three requests have one shape: the network call, NetPreFunction, then a parse method
     * that unwraps the data.
     */
    @Override
    public h_2<PrePayInfo> getPrePayInfo(String money) {
        return retrofitUtil.investMoney(money)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(
                        InvestRepository::parsePrePayInfo
                )
                ;
    }

    @Override
    public h_2<PrePayInfoAli> getPrePayInfoAli(String money) {
        return retrofitUtil.investMoneyByAliPay(money)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(
                        InvestRepository::parsePrePayInfoAli
                )
                ;
    }

    @Override
    public h_2<OrderInfo> getOrderInfo(String out_trade_no) {
        return retrofitUtil.checkOrder(out_trade_no)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(
                        InvestRepository::parseOrderInfo
                )
                ;
    }

    /**
     * Returns the response data with no check, so the caller gets whatever getData holds.
     */
    public static PrePayInfo parsePrePayInfo(ResponseData<PrePayInfo> responseData) throws Exception {
        PrePayInfo userInfo = responseData.getData();
        return userInfo;
    }

    public static PrePayInfoAli parsePrePayInfoAli(ResponseData<PrePayInfoAli> responseData) throws Exception {
        PrePayInfoAli prePayInfoAli = responseData.getData();
        return prePayInfoAli;
    }

    public static OrderInfo parseOrderInfo(ResponseData<OrderInfo> responseData) throws Exception {
        OrderInfo orderInfo = responseData.getData();
        return orderInfo;
    }

}
