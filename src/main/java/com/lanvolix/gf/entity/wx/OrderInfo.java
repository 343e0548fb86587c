/*
 * Holds one payment order record parsed by ApiService.checkOrder. That call posts to the same
 * payInfo path as getOrderDetail but reads the reply into this type instead of OrderDetail. Every
 * field is a String with a plain getter and setter, and no field is validated, converted or
 * derived from another.
 */
package com.lanvolix.gf.entity.wx;

public class OrderInfo {

    /**
     * Several names here, such as outTradeNo, prepayId, transactionId and spbillCreateIp, are
     * camel-cased forms of WeChat Pay order parameters.
     */
    private String attach;
    /**
     * createTime, modifyTime and timeEnd are kept as unparsed text, so any date arithmetic needs
     * the caller to parse them first.
     */
    private String createTime;
    private String deviceInfo;
    private String feeType;
    private String mchId;
    private String modifyTime;
    private String openid;
    /**
     * orderFlag and payFlag are strings, so status checks must compare text, and a missing value
     * stays null rather than false.
     */
    private String orderFlag;
    private String outTradeNo;
    private String patientId;
    private String payFlag;
    private String prepayId;
    private String productBody;
    private String spbillCreateIp;
    private String timeEnd;
    /**
     * The amount is text, not a number, so arithmetic or formatting needs a parse first; a null or
     * non-numeric value will fail that parse.
     */
    private String totalFee;
    private String tradeType;
    /**
     * Null until set; nothing here requires it to be present together with prepayId.
     */
    private String transactionId;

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

    public String getTotalFee() {
        return totalFee;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTransactionId() {
        return transactionId;
    }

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

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
