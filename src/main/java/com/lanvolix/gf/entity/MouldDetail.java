/*
 * Holds a template's task fields: name, demand, auth text, remark, price, count, type, limit ids
 * and steps. It is close in shape to MissionUpload but keeps the limit ids and the price as
 * doubles, so moving values between the two needs an explicit conversion.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class MouldDetail {

    private String remark;
    /**
     * This and the other two limit ids are doubles even though they hold ids. A cast to long
     * truncates, so 3.0 becomes 3, and values above 2^53 may not be stored exactly.
     */
    private double taskAsLimitId;
    private String taskAuth;
    private double taskAuthLimitId;
    private String taskDemand;
    private String taskName;
    private int taskNum;
    /**
     * A double, whereas MissionUpload.setTaskPrice takes a String, so for example 12.5 must be
     * formatted first (String.valueOf gives "12.5").
     */
    private double taskPrice;
    private double taskTimeLimitId;
    private long typeId;
    /**
     * The same element type as MissionUpload.steps, so the list can be passed straight across.
     */
    private List<MissionStep> steps;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getTaskAsLimitId() {
        return taskAsLimitId;
    }

    public void setTaskAsLimitId(double taskAsLimitId) {
        this.taskAsLimitId = taskAsLimitId;
    }

    public String getTaskAuth() {
        return taskAuth;
    }

    public void setTaskAuth(String taskAuth) {
        this.taskAuth = taskAuth;
    }

    public double getTaskAuthLimitId() {
        return taskAuthLimitId;
    }

    public void setTaskAuthLimitId(double taskAuthLimitId) {
        this.taskAuthLimitId = taskAuthLimitId;
    }

    public String getTaskDemand() {
        return taskDemand;
    }

    public void setTaskDemand(String taskDemand) {
        this.taskDemand = taskDemand;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public double getTaskPrice() {
        return taskPrice;
    }

    public void setTaskPrice(double taskPrice) {
        this.taskPrice = taskPrice;
    }

    public double getTaskTimeLimitId() {
        return taskTimeLimitId;
    }

    public void setTaskTimeLimitId(double taskTimeLimitId) {
        this.taskTimeLimitId = taskTimeLimitId;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public List<MissionStep> getSteps() {
        return steps;
    }

    public void setSteps(List<MissionStep> steps) {
        this.steps = steps;
    }
}
