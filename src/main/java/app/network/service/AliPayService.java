/*
 * Binds and unbinds an Alipay account through the same bindAliPay endpoint, picking the operation
 * by its first argument. Each call runs the request on RxJava's io scheduler, passes the response
 * through NetPreFunction and then maps it to a result object.
 */
package app.network.service;

import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝服务
 *
 */
public class AliPayService {

    /**
     * Public and reassignable; both calls read it when they build their chain.
     */
    public RetrofitUtil api;

    public AliPayService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<Object> bindAliPay(String account, String realName) {
        // Type "1" sends the account and the real name.
        return api.bindAliPay("1", account, realName)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(AliPayService::toAliPayResult);
    }

    public Observable<Object> unbindAliPay(String code) {
        // Type "2" sends the code in the account slot with an empty name.
        return api.bindAliPay("2", code, "")
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(AliPayService::toUnbindResult);
    }

    /**
     * Ignores the response and emits a new Object, so the emitted value carries nothing from the
     * server.
     */
    public static Object toAliPayResult(ResponseData d) throws Exception {
        return new Object();
    }

    public static Object toUnbindResult(ResponseData d) throws Exception {
        return new Object();
    }
}
