/*
 * Wraps a list of MissionMould entries together with a separately stored total. Each entry holds a
 * label, a name, a template id and a unit price, as plain data with no logic.
 */
package com.lanvolix.gf.entity;

import java.io.Serializable;
import java.util.List;

public class MissionMouldVo {

    /**
     * Stored independently of voList, so it can differ from voList.size().
     */
    private int total;
    private List<MissionMould> voList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MissionMould> getVoList() {
        return voList;
    }

    public void setVoList(List<MissionMould> voList) {
        this.voList = voList;
    }

    /**
     * Serializable, so one entry can go through Java serialization on its own while the outer
     * class cannot. No serialVersionUID is declared, so adding or removing fields changes the
     * computed id.
     */
    public static class MissionMould implements Serializable{

        private String labelName;
        private String name;
        private long templateId;
        private double unitPrice;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTemplateId() {
            return templateId;
        }

        public void setTemplateId(long templateId) {
            this.templateId = templateId;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
