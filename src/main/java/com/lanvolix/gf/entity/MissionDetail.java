/*
 * Describes one task record as data mapped by Gson. Several fields accept two JSON keys, so the
 * same class can be filled from payloads that use either naming. Steps arrive as a list of
 * MissionStep and limit options as MissionConfig.LimitItem, which ties this class to those two
 * types. Apart from getTakeQty, which computes its result from qty and remainingQty, every
 * accessor only stores or returns a field.
 */
package com.lanvolix.gf.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionDetail {

        private String icon;
        /**
         * Gson reads either "name" or "taskName" into this field but always writes it out as
         * "name"; if both keys appear in one object, the value read last is kept.
         */
        @SerializedName(value = "name",alternate = "taskName")
        private String name;
        private long patientUserId;
        private int qty;
        private String reasons;
        private int remainingQty;
        private String remark;
        /**
         * A count in seconds; what it is measured from is not set in this class.
         */
        private long seconds;
        /**
         * Kept apart from unitPrice, and neither value is derived from the other here.
         */
        private double actualUnitPrice;
        private long sendOrderId;
        private int status;
        private long takeOrderId;
        /**
         * An int here, while MissionConfig.LimitItem.id is a long.
         */
        private int taskAsLimitId;
        private String taskAuth;
        private int taskAuthLimitUnit;
        private int taskAuthLimitValue;
        private String taskDemand;
        private int taskNum;
        /**
         * Filled from "unitPrice" or "taskPrice" into a double, so a non-numeric value under
         * either key makes Gson fail to parse the whole object.
         */
        @SerializedName(value = "unitPrice",alternate = "taskPrice")
        private double unitPrice;

        /**
         * Read from "taskTimeLimitUnit" or "timeLimitUnit" and written back under the first name.
         * The value field below follows the same rule.
         */
        @SerializedName(value = "taskTimeLimitUnit",alternate = "timeLimitUnit")
        private int taskTimeLimitUnit;
        @SerializedName(value = "taskTimeLimitValue",alternate = "timeLimitValue")
        private int taskTimeLimitValue;
        private int type;
        private String typeName;

        /**
         * authLimitUnit/authLimitValue are separate from taskAuthLimitUnit/taskAuthLimitValue, and
         * nothing maps one pair to the other; each pair holds only what its own keys supplied.
         */
        private int authLimitUnit;
        private int authLimitValue;

        private int openType;
        private String openValue;
        /**
         * Gson serializes fields, not getters, so JSON written from this object carries this
         * stored value, which can differ from what getTakeQty() returns.
         */
        private int takeQty;

        /**
         * Read from "stepList" or "steps"; an absent key leaves the list null.
         */
        @SerializedName(value = "stepList",alternate = "steps")
        private List<MissionStep> stepList;
        private List<String> imageList;

    public int getTaskTimeLimitUnit() {
        return taskTimeLimitUnit;
    }

    public void setTaskTimeLimitUnit(int taskTimeLimitUnit) {
        this.taskTimeLimitUnit = taskTimeLimitUnit;
    }

    public int getTaskTimeLimitValue() {
        return taskTimeLimitValue;
    }

    public void setTaskTimeLimitValue(int taskTimeLimitValue) {
        this.taskTimeLimitValue = taskTimeLimitValue;
    }

    /**
     * Entries have the same id/unit/value shape as the limit lists in MissionConfig.
     */
    private List<MissionConfig.LimitItem> asLimitList;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getPatientUserId() {
            return patientUserId;
        }

        public void setPatientUserId(long patientUserId) {
            this.patientUserId = patientUserId;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getReasons() {
            return reasons;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public int getRemainingQty() {
            return remainingQty;
        }

        public void setRemainingQty(int remainingQty) {
            this.remainingQty = remainingQty;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getSeconds() {
            return seconds;
        }

        public void setSeconds(long seconds) {
            this.seconds = seconds;
        }

        public double getActualUnitPrice() {
            return actualUnitPrice;
        }

        public void setActualUnitPrice(double actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
        }

        public long getSendOrderId() {
            return sendOrderId;
        }

        public void setSendOrderId(long sendOrderId) {
            this.sendOrderId = sendOrderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<MissionStep> getStepList() {
            return stepList;
        }

        public void setStepList(List<MissionStep> stepList) {
            this.stepList = stepList;
        }

        public long getTakeOrderId() {
            return takeOrderId;
        }

        public void setTakeOrderId(long takeOrderId) {
            this.takeOrderId = takeOrderId;
        }

        public int getTaskAsLimitId() {
            return taskAsLimitId;
        }

        public void setTaskAsLimitId(int taskAsLimitId) {
            this.taskAsLimitId = taskAsLimitId;
        }

        public String getTaskAuth() {
            return taskAuth;
        }

        public void setTaskAuth(String taskAuth) {
            this.taskAuth = taskAuth;
        }

        public int getTaskAuthLimitUnit() {
            return taskAuthLimitUnit;
        }

        public void setTaskAuthLimitUnit(int taskAuthLimitUnit) {
            this.taskAuthLimitUnit = taskAuthLimitUnit;
        }

        public int getTaskAuthLimitValue() {
            return taskAuthLimitValue;
        }

        public void setTaskAuthLimitValue(int taskAuthLimitValue) {
            this.taskAuthLimitValue = taskAuthLimitValue;
        }

        public String getTaskDemand() {
            return taskDemand;
        }

        public void setTaskDemand(String taskDemand) {
            this.taskDemand = taskDemand;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getAuthLimitUnit() {
            return authLimitUnit;
        }

        public void setAuthLimitUnit(int authLimitUnit) {
            this.authLimitUnit = authLimitUnit;
        }

        public int getAuthLimitValue() {
            return authLimitValue;
        }

        public void setAuthLimitValue(int authLimitValue) {
            this.authLimitValue = authLimitValue;
        }


        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public String getOpenValue() {
            return openValue;
        }

        public void setOpenValue(String openValue) {
            this.openValue = openValue;
        }

        // Derived from the total and remaining quantities; the stored takeQty is not read.
        public int getTakeQty() {
            // For example, qty 10 and remainingQty 4 give 6; if remainingQty is larger than qty
            // the result is negative, because nothing clamps it.
            return qty-remainingQty;
        }

        public void setTakeQty(int takeQty) {
            this.takeQty = takeQty;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public List<MissionConfig.LimitItem> getAsLimitList() {
            return asLimitList;
        }

        public void setAsLimitList(List<MissionConfig.LimitItem> asLimitList) {
            this.asLimitList = asLimitList;
        }

}
