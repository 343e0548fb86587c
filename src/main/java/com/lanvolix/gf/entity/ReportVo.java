/*
 * Carries a list of Report rows with a total count beside it, each row a flat set of fields with
 * getters and setters. total and vos are independent, so callers must set both. Report has two id
 * fields, id and reporId, that are stored separately.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class ReportVo {
    private int total;
    /**
     * Stored and returned by reference; null until setVos runs.
     */
    private List<Report> vos;

    public int getTotal() {
        return total;
    }

    public List<Report> getVos() {
        return vos;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVos(List<Report> vos) {
        this.vos = vos;
    }

    /**
     * No constructor or defaults are declared, so numbers start at 0 and strings at null.
     */
    public static class Report {
        /**
         * Both prices are doubles here, unlike RightVo.Right, where both are floats.
         */
        private double actualUnitPrice;
        /**
         * Short date and time strings are stored as given, with no parsing or format check.
         */
        private String createDayShort;
        private String createTimeShort;
        private String icon;
        /**
         * id and reporId are separate longs; setting one never changes the other, and both read 0
         * until set.
         */
        private long id;
        private String name;
        private int qty;
        /**
         * Not checked against qty, so it may exceed it or be negative.
         */
        private int remainingQty;
        private long reporId;
        private String reportType;
        private long sendOrderId;
        private double sendOrderMoney;
        /**
         * Text here, while PublishMission uses an int status; values do not convert between them
         * automatically.
         */
        private String status;

        public double getActualUnitPrice() {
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

        public long getId() {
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

        public long getReporId() {
            return reporId;
        }

        public String getReportType() {
            return reportType;
        }

        public long getSendOrderId() {
            return sendOrderId;
        }

        public double getSendOrderMoney() {
            return sendOrderMoney;
        }

        public String getStatus() {
            return status;
        }

        public void setActualUnitPrice(double actualUnitPrice) {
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

        public void setId(long id) {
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

        public void setReporId(long reporId) {
            this.reporId = reporId;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setSendOrderId(long sendOrderId) {
            this.sendOrderId = sendOrderId;
        }

        public void setSendOrderMoney(double sendOrderMoney) {
            this.sendOrderMoney = sendOrderMoney;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
