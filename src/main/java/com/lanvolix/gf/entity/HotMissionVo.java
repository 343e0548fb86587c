/*
 * Holds a list of hot mission summaries plus a total count. Each nested HotMission stores an id, a
 * unit price, a name, two quantities, an order amount and an icon string, with no validation or
 * derived values.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class HotMissionVo {
    /**
     * total is set independently of voList and is not checked against its size.
     */
    private List<HotMission> voList;
    private int total;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<HotMission> getVoList() {
        return voList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVoList(List<HotMission> voList) {
        this.voList = voList;
    }

    public static class HotMission {

        private long sendOrderId;
        private double actualUnitPrice;
        private String name;
        /**
         * qty and remainingQty are separate ints, and nothing here keeps remainingQty within 0 to
         * qty.
         */
        private int qty;
        private int remainingQty;
        /**
         * Stored as given, not computed from actualUnitPrice and qty.
         */
        private double sendOrderMoney;
        private String icon;

        public double getActualUnitPrice() {
            return actualUnitPrice;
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

        public long getSendOrderId() {
            return sendOrderId;
        }

        public double getSendOrderMoney() {
            return sendOrderMoney;
        }

        public void setActualUnitPrice(double actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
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

        public void setSendOrderId(long sendOrderId) {
            this.sendOrderId = sendOrderId;
        }

        public void setSendOrderMoney(double sendOrderMoney) {
            this.sendOrderMoney = sendOrderMoney;
        }
    }
}
