/*
 * Alipay prepay data: an alipay string and an outTradeNo, both plain strings with getters and
 * setters.
 */
package com.lanvolix.gf.entity.ali;

/**
 * 支付宝预支付信息
 */
public class PrePayInfoAli {

    private String alipay;
    private String outTradeNo;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
