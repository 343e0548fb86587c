/*
 * Page callback fired once the Alipay account has been bound.
 */
package alipay;

import mvp.IBaseView;

/**
 * 绑定支付宝页面
 */
public interface BindAliPayView extends IBaseView {

    void onBindSuccess();
}
