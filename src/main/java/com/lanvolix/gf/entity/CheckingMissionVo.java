/*
 * Holds one list of mission records together with a total count. Each nested CheckingMission
 * bundles ids, amounts, status codes, text timestamps and a step list for one record. Everything
 * is plain get/set storage with no validation or derived values. The only logic is that three
 * fields start at -1 rather than 0.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class CheckingMissionVo {
    /**
     * total is stored apart from voList, and nothing keeps it equal to the list's size; the list
     * reads null until set.
     */
    private List<CheckingMission> voList;
    private int total;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<CheckingMission> getVoList() {
        return voList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVoList(List<CheckingMission> voList) {
        this.voList = voList;
    }

    /**
     * One mission record; its times are kept as strings and are never parsed here.
     */
    public static class CheckingMission {

        /**
         * The id fields are longs, except patientId, which is text.
         */
        private long reportId;
        private long sendOrderId;
        private String patientId;
        /**
         * Both amounts are doubles, with no rounding and no check linking money to
         * actualUnitPrice.
         */
        private double actualUnitPrice;
        private double money;
        private String name;
        private String petName;
        /**
         * These three start at -1, so a record whose setters were never called for them reads -1,
         * unlike status and the ids, which read 0.
         */
        private int reportStatus = -1;
        private int activistStatus = -1;
        private long activistId = -1;
        private String icon;
        /**
         * Its codes are not interpreted anywhere in this class.
         */
        private int status;
        private String createTime;
        private String submitTime;
        private String auditTime;
        private String taskAuth;
        private String reasons;
        private long takeOrderId;
        /**
         * Holds MissionStep elements; the list is stored and returned by reference and never
         * copied.
         */
        private List<MissionStep> steps;

        public long getActivistId() {
            return activistId;
        }

        public int getActivistStatus() {
            return activistStatus;
        }

        public double getActualUnitPrice() {
            return actualUnitPrice;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public double getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPetName() {
            return petName;
        }

        public String getReasons() {
            return reasons;
        }

        public long getReportId() {
            return reportId;
        }

        public int getReportStatus() {
            return reportStatus;
        }

        public long getSendOrderId() {
            return sendOrderId;
        }

        public int getStatus() {
            return status;
        }

        public List<MissionStep> getSteps() {
            return steps;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public long getTakeOrderId() {
            return takeOrderId;
        }

        public String getTaskAuth() {
            return taskAuth;
        }

        public void setActivistId(long activistId) {
            this.activistId = activistId;
        }

        public void setActivistStatus(int activistStatus) {
            this.activistStatus = activistStatus;
        }

        public void setActualUnitPrice(double actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public void setReportId(long reportId) {
            this.reportId = reportId;
        }

        public void setReportStatus(int reportStatus) {
            this.reportStatus = reportStatus;
        }

        public void setSendOrderId(long sendOrderId) {
            this.sendOrderId = sendOrderId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Stores the caller's list directly, so later edits to that list change this record too.
         */
        public void setSteps(List<MissionStep> steps) {
            this.steps = steps;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public void setTakeOrderId(long takeOrderId) {
            this.takeOrderId = takeOrderId;
        }

        public void setTaskAuth(String taskAuth) {
            this.taskAuth = taskAuth;
        }
    }
}
