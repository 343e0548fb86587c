package app.network.service;

import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import z5.a_2;

/**
 * 支付宝服务
 *
 */
public class AliPayService {

    public RetrofitUtil api;

    public AliPayService(RetrofitUtil api) {
        this.api = api;
    }

    public h_2<Object> bindAliPay(String userName, String account) {
        // Type "1" sends the user name and account.
        return api.bindAliPay("1", userName, account)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(AliPayService::toAliPayResult);
    }

    public h_2<Object> bindAliPayWithCode(String code) {
        // Type "2" sends the code in the user-name slot with an empty account.
        return api.bindAliPay("2", code, "")
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(AliPayService::toUnbindResult);
    }

    /**
     * Both mappers ignore the response data and return a new Object.
     */
    public static Object toAliPayResult(ResponseData d) throws Exception {
        return new Object();
    }

    public static Object toUnbindResult(ResponseData d) throws Exception {
        return new Object();
    }
}
