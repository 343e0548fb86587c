/*
 * Collects the values of a task as plain fields, with all getters listed before the setters;
 * nothing is validated or computed. Limits are referred to by id, unlike MissionDetail, which
 * carries unit/value pairs, and the steps reuse MissionStep.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class MissionUpload {
    private int openType;
    private String openValue;
    private String remark;
    /**
     * The same element type as MissionDetail.stepList and MouldDetail.steps, so a step list can be
     * handed across without conversion.
     */
    private List<MissionStep> steps;
    /**
     * This limit id and the other two are longs, matching MissionConfig.LimitItem.id. MouldDetail
     * keeps the same ids as doubles, so a value taken from there must be cast, which drops any
     * fraction.
     */
    private long taskAsLimitId;
    private String taskAuth;
    private long taskAuthLimitId;
    private String taskDemand;
    private String taskName;
    private int taskNum;
    /**
     * The price is a String here, unlike the doubles in MissionDetail and MouldDetail. Its
     * formatting ("12.50" or "12.5") is left to the caller, and setTaskPrice accepts any text,
     * including null.
     */
    private String taskPrice;
    private long taskTimeLimitId;
    /**
     * Defaults to 0 if it is never set.
     */
    private long typeId;

    public int getOpenType() {
        return openType;
    }

    public String getOpenValue() {
        return openValue;
    }

    public String getRemark() {
        return remark;
    }

    public List<MissionStep> getSteps() {
        return steps;
    }

    public long getTaskAsLimitId() {
        return taskAsLimitId;
    }

    public String getTaskAuth() {
        return taskAuth;
    }

    public long getTaskAuthLimitId() {
        return taskAuthLimitId;
    }

    public String getTaskDemand() {
        return taskDemand;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public String getTaskPrice() {
        return taskPrice;
    }

    public long getTaskTimeLimitId() {
        return taskTimeLimitId;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOpenValue(String openValue) {
        this.openValue = openValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSteps(List<MissionStep> steps) {
        this.steps = steps;
    }

    public void setTaskAsLimitId(long taskAsLimitId) {
        this.taskAsLimitId = taskAsLimitId;
    }

    public void setTaskAuth(String taskAuth) {
        this.taskAuth = taskAuth;
    }

    public void setTaskAuthLimitId(long taskAuthLimitId) {
        this.taskAuthLimitId = taskAuthLimitId;
    }

    public void setTaskDemand(String taskDemand) {
        this.taskDemand = taskDemand;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setTaskPrice(String taskPrice) {
        this.taskPrice = taskPrice;
    }

    public void setTaskTimeLimitId(long taskTimeLimitId) {
        this.taskTimeLimitId = taskTimeLimitId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
