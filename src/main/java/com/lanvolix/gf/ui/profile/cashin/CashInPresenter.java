/*
 * Drives both payment paths for the recharge screen and reports the outcome to the view. For
 * WeChat, wxPay fetches prepay data, stores it in prePayInfo and launches the WeChat client. The
 * result returns through the activity, which calls checkOrder; checkOrder looks up the stored
 * order number and reports success when the pay flag is "1". For Alipay, aliPay fetches order
 * data, runs the Alipay PayTask inside the stream and reads its result status directly. Each
 * request first shows the waiting dialog, and getCompleteAction runs when the stream ends or is
 * disposed.
 */
package com.lanvolix.gf.ui.profile.cashin;

import contract.CashInView;
import contract.InvestDataSource;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lanvolix.gf.entity.ali.PayResult;
import com.lanvolix.gf.entity.ali.PrePayInfoAli;
import com.lanvolix.gf.entity.wx.OrderInfo;
import com.lanvolix.gf.entity.wx.PrePayInfo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.Map;

import pay.PayUtil;
import util.EventTracker;

public class CashInPresenter extends BasePresenter<CashInView>
        implements CashInContract {

    public InvestDataSource investRepository;
    /**
     * Only the wxPay stream sets this, and each new WeChat prepay replaces it. checkOrder reads
     * its order number.
     */
    public PrePayInfo prePayInfo;

    public CashInPresenter(InvestRepository investRepository) {
        this.investRepository = investRepository;
    }

    // 微信支付

    /**
     * 订单已支付则通知充值成功
     *
     * @param orderInfo 订单信息
     * @throws Exception e
     */
    private void onOrderChecked(OrderInfo orderInfo) throws Exception {
        // Any flag other than "1", including null, is reported as a failed payment.
        if ("1".equals(orderInfo.getPayFlag())) {
            view.onPaySuccess();
            EventTracker.onEvent("event_change_money");
        } else {
            view.logMessage("支付失败！");
        }
    }

    private PrePayInfo savePrePayInfo(PrePayInfo prePayInfo) throws Exception {
        this.prePayInfo = prePayInfo;
        return prePayInfo;
    }

    /**
     * 支付宝支付, 第三方应用来处理支付流程
     */
    private Map payWithAli(PrePayInfoAli prePayInfoAli) throws Exception {
        // This runs inside map, ahead of observeOn, so the blocking payV2 call stays on the io
        // thread the repository subscribed on. Its result map then goes to onAliPayResult.
        PayTask alipay = new PayTask(view.getActivity());
        return alipay.payV2(prePayInfoAli.getAlipay(), true);
    }

    private void onAliPayResult(Map result) throws Exception {
        PayResult payResult = new PayResult(result);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            view.onPaySuccess();
            EventTracker.onEvent("event_change_money");
        } else {
            view.logMessage("支付失败！");
            Log.e("test", payResult.toString());
        }
    }


    /**
     * 投资成功之后检查订单状态
     */
    public void checkOrder() {
        // The order is looked up by the out-trade number from the last saved WeChat prepay
        // response.
        view.showWaitingDialog();
        investRepository.getOrderInfo(prePayInfo.getOutTradeNo())
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(
                        this::onOrderChecked,
                        getErrorConsumer()
                );
    }

    public boolean hasRegisteredPhone() {
        return investRepository.hasRegisteredPhone();
    }

    /**
     * 判断微信是否已经绑定了
     *
     * @return true 绑定了微信
     */
    public boolean isWxBound() {
        // The user counts as bound only when the logged-in user's openid is non-empty; both null
        // and "" count as unbound.
        return !TextUtils.isEmpty(investRepository.getUserInfo().getUser().getOpenid());
    }

    public void wxPay(String money) {
        view.showWaitingDialog();
        // savePrePayInfo runs before observeOn, so the prepay data is already stored when
        // startWxPay receives it.
        investRepository.getPrePayInfo(money)
                .map(this::savePrePayInfo)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(
                        PayUtil::startWxPay,
                        getErrorConsumer()
                );
    }

    public void aliPay(String money) {
        view.showWaitingDialog();
        investRepository.getPrePayInfoAli(money)
                .map(this::payWithAli)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(
                        this::onAliPayResult,
                        getErrorConsumer()
                );
    }

}
