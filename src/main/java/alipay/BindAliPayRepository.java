/*
 * Binds an Alipay account from an account string and a name, as an Observable.
 */
package alipay;

import io.reactivex.Observable;

/**
 * 绑定支付宝数据
 */
public interface BindAliPayRepository {

    Observable<Object> bindAliPay(String account, String name);
}
