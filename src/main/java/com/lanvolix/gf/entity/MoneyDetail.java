/*
 * Holds an account summary, with its amounts as strings, a separately stored total and a list of
 * MoneyRecord entries. Each MoneyRecord implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter from that library can ask each record for its item type. Every record
 * reports 0 until setItemType is called. No parsing or arithmetic is done here.
 */
package com.lanvolix.gf.entity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MoneyDetail {

    /**
     * signMoney and totalMoney are Strings; arithmetic on them needs parsing, and they are never
     * checked against the records.
     */
    private String signMoney;
    /**
     * Independent of vos.size().
     */
    private int total;
    private String totalMoney;

    public String getSignMoney() {
        return signMoney;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<MoneyRecord> getVos() {
        return vos;
    }

    public void setVos(List<MoneyRecord> vos) {
        this.vos = vos;
    }

    /**
     * Declared after its accessors; it is null until setVos runs, and getVos returns this same
     * list.
     */
    private List<MoneyRecord> vos;

    /**
     * Every field, including id and patientId, is a String, so ids must be compared with equals,
     * not ==.
     */
    public static class MoneyRecord implements MultiItemEntity {

        /**
         * The totals before and after are stored as given; nothing checks them against price.
         */
        private String afterTotalMoney;
        private String beforeTotalMoney;
        private String billDesc;
        private String createTime;
        private String createTimeShort;
        private String id;
        private String modifyTime;
        private String patientId;
        private String price;
        /**
         * A String that is separate from itemType; setting one does not change the other.
         */
        private String type;

        public String getAfterTotalMoney() {
            return afterTotalMoney;
        }

        public void setAfterTotalMoney(String afterTotalMoney) {
            this.afterTotalMoney = afterTotalMoney;
        }

        public String getBeforeTotalMoney() {
            return beforeTotalMoney;
        }

        public void setBeforeTotalMoney(String beforeTotalMoney) {
            this.beforeTotalMoney = beforeTotalMoney;
        }

        public String getBillDesc() {
            return billDesc;
        }

        public void setBillDesc(String billDesc) {
            this.billDesc = billDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeShort() {
            return createTimeShort;
        }

        public void setCreateTimeShort(String createTimeShort) {
            this.createTimeShort = createTimeShort;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Starts at 0 for every record and changes only through setItemType. getItemType returns
         * it to meet the MultiItemEntity contract.
         */
        private int itemType=0;
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Accepts any int without a range check, so only values that the adapter has registered
         * layouts for are useful.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
