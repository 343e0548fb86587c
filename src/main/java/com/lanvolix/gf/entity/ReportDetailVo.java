/*
 * Wraps a single ReportDetail under tasks together with a total count, and the detail bundles a
 * report's own fields with the PatientUserVo and SenderOrderVo it refers to. Nested objects and
 * the image list are held by reference, so edits through a getter reach this object. Unlike most
 * ids in these types, sendOrderId and takeOrderId start at -1.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class ReportDetailVo {

    /**
     * Holds one ReportDetail, not a list; null until setTasks runs.
     */
    private ReportDetail tasks;
    /**
     * Stored separately from tasks; nothing here derives it.
     */
    private int total;

    public ReportDetail getTasks() {
        return tasks;
    }

    public int getTotal() {
        return total;
    }

    public void setTasks(ReportDetail tasks) {
        this.tasks = tasks;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ReportDetail {
        /**
         * Text here but a double in RightDetailVo.RightDetail, so copying between them needs a
         * parse.
         */
        private String activistPrice;
        private String createTime;
        /**
         * A long here, but an int in RightDetail.
         */
        private long id;
        /**
         * The same list passed to setImage is kept; null and empty lists are both accepted.
         */
        private List<String> image;
        private String modifyTime;
        private String patientId;
        private PatientUserVo patientUserVo;
        private String refusalCause;
        private String reportType;
        private String reportWhy;
        /**
         * Starting at -1 separates a never-set id from a real 0: a fresh ReportDetail reports -1
         * until setSendOrderId is called, and takeOrderId below follows the same rule.
         */
        private long sendOrderId = -1;
        /**
         * Its own sendOrderId is an int while this one is a long, and the two are not kept in
         * step.
         */
        private SenderOrderVo sendOrderVo;
        private String status;
        private long takeOrderId = -1;
        private String urgingTreatment;

        public String getActivistPrice() {
            return activistPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getId() {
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

        public String getRefusalCause() {
            return refusalCause;
        }

        public String getReportType() {
            return reportType;
        }

        public String getReportWhy() {
            return reportWhy;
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

        public void setActivistPrice(String activistPrice) {
            this.activistPrice = activistPrice;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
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

        public void setRefusalCause(String refusalCause) {
            this.refusalCause = refusalCause;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setReportWhy(String reportWhy) {
            this.reportWhy = reportWhy;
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
