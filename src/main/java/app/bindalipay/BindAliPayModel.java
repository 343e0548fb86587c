package app.bindalipay;

import alipay.BindAliPayRepository;

import app.network.service.AliPayService;

import io.reactivex.Observable;

/**
 * Binds the Alipay account. AliPayService sends its first argument as the account code and its
 * second as the real name.
 */
public class BindAliPayModel implements BindAliPayRepository {

    public AliPayService aliPayService;

    public BindAliPayModel(AliPayService aliPayService) {
        this.aliPayService = aliPayService;
    }

    @Override
    public Observable<Object> bindAliPay(String account, String name) {
        return aliPayService.bindAliPay(account, name);
    }
}
