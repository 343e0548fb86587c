/*
 * Wraps one RightDetail under tasks, with no total field, unlike ReportDetailVo. RightDetail
 * mirrors ReportDetail's layout, holding its own fields plus the PatientUserVo and SenderOrderVo
 * it points to, all by reference. Its numeric defaults differ, though: ids here start at 0, not
 * -1.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class RightDetailVo {
    /**
     * One RightDetail, null until setTasks runs.
     */
    private RightDetail tasks;

    public RightDetail getTasks() {
        return tasks;
    }

    public void setTasks(RightDetail tasks) {
        this.tasks = tasks;
    }

    public static class RightDetail {
        /**
         * A String here but an int in RightVo.Right, so matching rows across the two needs a
         * conversion.
         */
        private String activistId;
        /**
         * A double, while ReportDetail keeps its price as text.
         */
        private double activistPrice;
        private String activistType;
        private String activistWhy;
        private String createTime;
        /**
         * An int, so ids above 2147483647 cannot be held here, while ReportDetail's id is a long.
         */
        private int id;
        /**
         * Keeps the caller's list itself, so later edits to that list show up here.
         */
        private List<String> image;
        private String modifyTime;
        private String patientId;
        /**
         * Nested profile held by reference; null unless setPatientUserVo is called.
         */
        private PatientUserVo patientUserVo;

        /**
         * Starts at 0 rather than -1 as in ReportDetail, so a 0 here may mean the setter was never
         * called; takeOrderId behaves the same.
         */
        private long sendOrderId;
        /**
         * Its nested sendOrderId is an int and is not synchronised with this long field.
         */
        private SenderOrderVo sendOrderVo;
        private String status;
        private long takeOrderId;
        private String urgingTreatment;

        public String getActivistId() {
            return activistId;
        }

        public double getActivistPrice() {
            return activistPrice;
        }

        public String getActivistType() {
            return activistType;
        }

        public String getActivistWhy() {
            return activistWhy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public List<String> getImage() {
            return image;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getPatientId() {
            return patientId;
        }

        public PatientUserVo getPatientUserVo() {
            return patientUserVo;
        }

        public long getSendOrderId() {
            return sendOrderId;
        }

        public SenderOrderVo getSendOrderVo() {
            return sendOrderVo;
        }

        public String getStatus() {
            return status;
        }

        public long getTakeOrderId() {
            return takeOrderId;
        }

        public String getUrgingTreatment() {
            return urgingTreatment;
        }

        public void setActivistId(String activistId) {
            this.activistId = activistId;
        }

        public void setActivistPrice(double activistPrice) {
            this.activistPrice = activistPrice;
        }

        public void setActivistType(String activistType) {
            this.activistType = activistType;
        }

        public void setActivistWhy(String activistWhy) {
            this.activistWhy = activistWhy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientUserVo(PatientUserVo patientUserVo) {
            this.patientUserVo = patientUserVo;
        }

        public void setSendOrderId(long sendOrderId) {
            this.sendOrderId = sendOrderId;
        }

        public void setSendOrderVo(SenderOrderVo sendOrderVo) {
            this.sendOrderVo = sendOrderVo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTakeOrderId(long takeOrderId) {
            this.takeOrderId = takeOrderId;
        }

        public void setUrgingTreatment(String urgingTreatment) {
            this.urgingTreatment = urgingTreatment;
        }
    }
}
