/*
 * Holds one page of strategy records for ApiService's getStrategyList and getTopStrategy. total is
 * an int count and vos is the list of Strategy items, each a flat set of getters and setters with
 * no logic or validation.
 */
package com.lanvolix.gf.entity;

import java.io.Serializable;
import java.util.List;

public class StrategyVo {

    /**
     * Plain int, so it reads 0 when never set; nothing checks it against vos.size().
     */
    private int total;
    /**
     * Null until setVos is called, so callers must guard before iterating.
     */
    private List<Strategy> vos;

    public int getTotal() {
        return total;
    }

    public List<Strategy> getVos() {
        return vos;
    }


    public void setTotal(int total) {
        this.total = total;
    }

    public void setVos(List<Strategy> vos) {
        this.vos = vos;
    }

    /**
     * Only this nested item implements Serializable; the outer StrategyVo does not, so an item can
     * go through Java serialization but the page cannot.
     */
    public static class Strategy implements Serializable{

        /**
         * Kept as raw text; nothing here parses or formats it.
         */
        private String createTime;
        private long id;
        private String keyword;
        private String labelName;
        private String name;
        /**
         * id, strategyId and templateId are separate long values, each 0 when absent; nothing here
         * ties them together.
         */
        private long strategyId;
        private long templateId;
        private String templateName;
        private double unitPrice;
        private String url;

        public String getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getName() {
            return name;
        }

        public long getStrategyId() {
            return strategyId;
        }

        public long getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public String getUrl() {
            return url;
        }


        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStrategyId(long strategyId) {
            this.strategyId = strategyId;
        }

        public void setTemplateId(long templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
