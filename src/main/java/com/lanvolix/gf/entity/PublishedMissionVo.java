/*
 * Holds a list of PublishMission rows alongside a separate total count, each row a set of typed
 * fields behind getters and setters. total and voList are set independently, so total need not
 * equal voList.size(). The one coupled pair is seconds and countdown, because setSeconds also
 * overwrites countdown.
 */
package com.lanvolix.gf.entity;

import java.io.Serializable;
import java.util.List;

public class PublishedMissionVo {

    /**
     * Defaults to 0 and is not recalculated when voList changes.
     */
    private int total;
    private List<PublishMission> voList;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so edits through it are seen by this object; null until
     * setVoList is called.
     */
    public List<PublishMission> getVoList() {
        return voList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVoList(List<PublishMission> voList) {
        this.voList = voList;
    }

    /**
     * Serializable while the outer class is not; every field is a primitive or String, so default
     * Java serialization covers all of them.
     */
    public static class PublishMission implements Serializable {
        private int activistStatus;
        /**
         * A float, while sendOrderMoney is a double; mixing them widens the float, so 0.1f reads
         * as 0.10000000149011612.
         */
        private float actualUnitPrice;
        private String completeTime;
        /**
         * Reset to seconds on every setSeconds call; setCountdown changes it alone afterwards.
         */
        private long countdown;
        private String createTime;
        private String icon;
        private String name;
        private int qty;
        private int remainingQty;
        private long seconds;
        private long sendOrderId;
        private double sendOrderMoney;
        private int status;
        private long takeOrderId;

        public int getActivistStatus() {
            return activistStatus;
        }

        public float getActualUnitPrice() {
            return actualUnitPrice;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public long getCountdown() {
            return countdown;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getQty() {
            return qty;
        }

        public int getRemainingQty() {
            return remainingQty;
        }

        public long getSeconds() {
            return seconds;
        }

        public long getSendOrderId() {
            return sendOrderId;
        }

        public double getSendOrderMoney() {
            return sendOrderMoney;
        }

        public int getStatus() {
            return status;
        }

        public long getTakeOrderId() {
            return takeOrderId;
        }

        public void setActivistStatus(int activistStatus) {
            this.activistStatus = activistStatus;
        }

        public void setActualUnitPrice(float actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setRemainingQty(int remainingQty) {
            this.remainingQty = remainingQty;
        }

        /**
         * Copying into countdown makes this a reset: after setSeconds(60) both hold 60,
         * setCountdown(45) leaves seconds at 60, and another setSeconds(60) brings countdown back
         * to 60. A setCountdown made before setSeconds is lost.
         */
        public void setSeconds(long seconds) {
            this.seconds = seconds;
            this.countdown = seconds;
        }

        public void setSendOrderId(long sendOrderId) {
            this.sendOrderId = sendOrderId;
        }

        public void setSendOrderMoney(double sendOrderMoney) {
            this.sendOrderMoney = sendOrderMoney;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTakeOrderId(long takeOrderId) {
            this.takeOrderId = takeOrderId;
        }
    }
}
