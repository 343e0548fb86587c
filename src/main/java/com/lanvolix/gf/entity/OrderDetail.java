/*
 * Holds one payment order as eighteen plain fields, each read and written through a matching
 * getter and setter with no checks, so null, empty or malformed values are stored and returned as
 * given. Times are kept as strings and never parsed here, and only the amount is numeric.
 */
package com.lanvolix.gf.entity;

/**
 * 订单明细
 *
 */
public class OrderDetail {

    private String attach; // 自定义字段
    private String createTime; // 创建时间
    private String deviceInfo; // 设备号
    private String feeType; // 标价币种
    private String mchId; // 商户ID
    private String modifyTime; // 修改时间
    /**
     * Stored as given; nothing here ties it to the openid field of PatientUserVo.
     */
    private String openid; // 授权用户openid
    private String orderFlag; // 订单类型
    /**
     * Independent of transactionId: setting one never fills the other, so either may be null while
     * the other is set.
     */
    private String outTradeNo; // 订单号
    private String patientId; // 平台用户ID
    private String payFlag; // 订单状态
    private String prepayId; // 付款ID
    private String productBody; // 商品描述
    private String spbillCreateIp; // 客户端IP
    private String timeEnd; // 支付完成时间
    /**
     * An int, so it reads 0 until setTotalFee is called, and a zero cannot tell an unset amount
     * from a real zero; this class does no unit conversion.
     */
    private int totalFee; // 订单总金额
    private String tradeType; // 交易类型
    private String transactionId; // 支付订单号

    /**
     * Getters return the stored value or reference unchanged and never replace a null with a
     * default.
     */
    public String getAttach() {
        return attach;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getMchId() {
        return mchId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOpenid() {
        return openid;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getProductBody() {
        return productBody;
    }

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Setters assign directly with no trimming or validation, and the last call wins.
     */
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setProductBody(String productBody) {
        this.productBody = productBody;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    /**
     * Negative values are accepted too, and the int range caps the amount at 2147483647.
     */
    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
