/*
 * Describes one send order with its steps, keeping most values, including qty, remainingQty and
 * seconds, as strings, and only sendOrderId and unitPrice as numbers. It is nested inside
 * ReportDetailVo.ReportDetail and RightDetailVo.RightDetail, and its fields are plain getter and
 * setter pairs with no checks.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class SenderOrderVo {
    private String icon;
    private String name;
    private String openType;
    private String openValue;
    /**
     * Text counts: PublishMission holds the same names as ints, so moving data between them needs
     * Integer.parseInt, which throws on null or non-digits.
     */
    private String qty;
    private String remainingQty;
    private String remark;
    /**
     * Text here, and nothing derives a countdown from it, unlike PublishMission.setSeconds.
     */
    private String seconds;
    /**
     * An int, while ReportDetail and RightDetail keep sendOrderId as a long.
     */
    private int sendOrderId;
    private String status;
    /**
     * Stored and returned as the same list reference; null until setStepList runs.
     */
    private List<MissionStep> stepList;
    private String taskAuth;
    private String taskDemand;
    /**
     * Numeric, so it starts at 0.0 while the string fields start at null.
     */
    private double unitPrice;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getOpenType() {
        return openType;
    }

    public String getOpenValue() {
        return openValue;
    }

    public String getQty() {
        return qty;
    }

    public String getRemainingQty() {
        return remainingQty;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeconds() {
        return seconds;
    }

    public int getSendOrderId() {
        return sendOrderId;
    }

    public String getStatus() {
        return status;
    }

    public List<MissionStep> getStepList() {
        return stepList;
    }

    public String getTaskAuth() {
        return taskAuth;
    }

    public String getTaskDemand() {
        return taskDemand;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setOpenValue(String openValue) {
        this.openValue = openValue;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRemainingQty(String remainingQty) {
        this.remainingQty = remainingQty;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setSendOrderId(int sendOrderId) {
        this.sendOrderId = sendOrderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStepList(List<MissionStep> stepList) {
        this.stepList = stepList;
    }

    public void setTaskAuth(String taskAuth) {
        this.taskAuth = taskAuth;
    }

    public void setTaskDemand(String taskDemand) {
        this.taskDemand = taskDemand;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
