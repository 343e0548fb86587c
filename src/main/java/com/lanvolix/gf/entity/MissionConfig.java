/*
 * Groups a set of settings as a plain data holder: numeric bounds (a minimum price, a step range
 * and a minimum count), a ratio kept as text, a family of *Cue strings and three lists of
 * LimitItem entries. Nothing in the class links these fields or enforces the bounds, so any check
 * such as minStep <= maxStep must be made by the code that reads them. LimitItem is also used
 * outside this class, because MissionDetail keeps its own list of it.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class MissionConfig {

    /**
     * This and each later *Cue field is a free-form String with no default, so it is null until
     * set.
     */
    private String authCue;
        /**
         * Text, not a number; whoever reads it must parse it and handle a parse failure.
         */
        private String commissionRatio;
        /**
         * A double, so a decimal amount can carry binary rounding error (0.1 is not stored
         * exactly). Compare with a tolerance, or convert to BigDecimal before doing money
         * arithmetic.
         */
        private double minPrice;
        /**
         * minStep and maxStep are independent ints that default to 0, and neither setter checks
         * their order.
         */
        private int minStep;
        private int maxStep;
        private int minNum;
        private String nameCue;
        private String numCue;
        private String priceCue;
        private String pwdOpenCue;
        private String qrOpenCue;
        private String questCue;
        private String remarkCue;
        private String stepCue;
        private String ulrOpenCue;
        /**
         * The three limit lists share the LimitItem shape but are separate lists. Each may be
         * null, and each getter returns the stored list itself.
         */
        private List<LimitItem> auditLimitList;
        private List<LimitItem> asLimitList;
        private List<LimitItem> timeLimitList;

        /**
         * One limit option: an id plus a unit and a value, both raw ints whose meaning is not
         * defined in this class.
         */
        public static class LimitItem {

            /**
             * A long here, while MissionDetail.taskAsLimitId is an int, so an id copied into that
             * field must fit in 32 bits.
             */
            private long id;
            private int unit;
            private int value;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        public String getAuthCue() {
            return authCue;
        }

        public void setAuthCue(String authCue) {
            this.authCue = authCue;
        }

        public String getCommissionRatio() {
            return commissionRatio;
        }

        public void setCommissionRatio(String commissionRatio) {
            this.commissionRatio = commissionRatio;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public int getMinStep() {
            return minStep;
        }

        public void setMinStep(int minStep) {
            this.minStep = minStep;
        }

        public int getMaxStep() {
            return maxStep;
        }

        public void setMaxStep(int maxStep) {
            this.maxStep = maxStep;
        }

        public int getMinNum() {
            return minNum;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public String getNameCue() {
            return nameCue;
        }

        public void setNameCue(String nameCue) {
            this.nameCue = nameCue;
        }

        public String getNumCue() {
            return numCue;
        }

        public void setNumCue(String numCue) {
            this.numCue = numCue;
        }

        public String getPriceCue() {
            return priceCue;
        }

        public void setPriceCue(String priceCue) {
            this.priceCue = priceCue;
        }

        public String getPwdOpenCue() {
            return pwdOpenCue;
        }

        public void setPwdOpenCue(String pwdOpenCue) {
            this.pwdOpenCue = pwdOpenCue;
        }

        public String getQrOpenCue() {
            return qrOpenCue;
        }

        public void setQrOpenCue(String qrOpenCue) {
            this.qrOpenCue = qrOpenCue;
        }

        public String getQuestCue() {
            return questCue;
        }

        public void setQuestCue(String questCue) {
            this.questCue = questCue;
        }

        public String getRemarkCue() {
            return remarkCue;
        }

        public void setRemarkCue(String remarkCue) {
            this.remarkCue = remarkCue;
        }

        public String getStepCue() {
            return stepCue;
        }

        public void setStepCue(String stepCue) {
            this.stepCue = stepCue;
        }

        public String getUlrOpenCue() {
            return ulrOpenCue;
        }

        public void setUlrOpenCue(String ulrOpenCue) {
            this.ulrOpenCue = ulrOpenCue;
        }

        public List<LimitItem> getAuditLimitList() {
            return auditLimitList;
        }

        public void setAuditLimitList(List<LimitItem> auditLimitList) {
            this.auditLimitList = auditLimitList;
        }

        public List<LimitItem> getAsLimitList() {
            return asLimitList;
        }

        public void setAsLimitList(List<LimitItem> asLimitList) {
            this.asLimitList = asLimitList;
        }

        public List<LimitItem> getTimeLimitList() {
            return timeLimitList;
        }

        public void setTimeLimitList(List<LimitItem> timeLimitList) {
            this.timeLimitList = timeLimitList;
        }
}
