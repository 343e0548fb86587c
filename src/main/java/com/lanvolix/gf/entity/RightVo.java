/*
 * Holds a list of Right rows plus a total count, each row a flat set of typed fields behind
 * getters and setters. total and vos are independent values, and the list is kept by reference.
 * Right uses int ids and float money fields, narrower than the long and double used in
 * ReportVo.Report.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class RightVo {

    private int total;
    private List<Right> vos;

    public int getTotal() {
        return total;
    }

    public List<Right> getVos() {
        return vos;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVos(List<Right> vos) {
        this.vos = vos;
    }

    /**
     * Compared with ReportVo.Report it has activistId and activistType but no sendOrderId or
     * reporId.
     */
    public static class Right {
        private int activistId;
        private String activistType;
        /**
         * Float precision: 0.1 is stored as 0.1f and reads back as 0.10000000149011612 once
         * widened to double.
         */
        private float actualUnitPrice;
        private String createDayShort;
        private String createTimeShort;
        private String icon;
        /**
         * Both id and activistId are ints and read 0 until set.
         */
        private int id;
        private String name;
        private int qty;
        /**
         * Not checked against qty; any int is accepted.
         */
        private int remainingQty;
        private float sendOrderMoney;
        /**
         * Free text; no set of allowed values is enforced.
         */
        private String status;

        public int getActivistId() {
            return activistId;
        }

        public String getActivistType() {
            return activistType;
        }

        public float getActualUnitPrice() {
            return actualUnitPrice;
        }

        public String getCreateDayShort() {
            return createDayShort;
        }

        public String getCreateTimeShort() {
            return createTimeShort;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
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

        public float getSendOrderMoney() {
            return sendOrderMoney;
        }

        public String getStatus() {
            return status;
        }

        public void setActivistId(int activistId) {
            this.activistId = activistId;
        }

        public void setActivistType(String activistType) {
            this.activistType = activistType;
        }

        public void setActualUnitPrice(float actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
        }

        public void setCreateDayShort(String createDayShort) {
            this.createDayShort = createDayShort;
        }

        public void setCreateTimeShort(String createTimeShort) {
            this.createTimeShort = createTimeShort;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setSendOrderMoney(float sendOrderMoney) {
            this.sendOrderMoney = sendOrderMoney;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
