/*
 * Holds a list of messages plus two counters as plain data, with no logic. The outer object
 * carries the unread count and a total next to the list, and each nested Message describes one
 * entry. Nothing is checked or derived, so whatever fills these fields sets each value exactly as
 * received.
 */
package com.lanvolix.gf.entity;

import java.util.List;

public class MessageVo {

    /**
     * Kept as a String rather than a number, so a caller that needs arithmetic must parse it and
     * handle null or non-numeric text itself.
     */
    private String notReadNum;
    /**
     * Stored separately from vos, so nothing keeps it equal to vos.size().
     */
    private int total;
    /**
     * Null until setVos runs; getVos hands back this same list object.
     */
    private List<Message> vos;

    public String getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(String notReadNum) {
        this.notReadNum = notReadNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Message> getVos() {
        return vos;
    }

    public void setVos(List<Message> vos) {
        this.vos = vos;
    }

    /**
     * Static nested, so a Message can exist without an outer MessageVo. The day and the time come
     * as two separate strings and are never combined here.
     */
    public static class Message {

        private String createDayShort;
        private String createTimeShort;
        private int id;
        private int noticeId;
        private int patientId;
        /**
         * An opaque String; no allowed values are checked in this class.
         */
        private String readState;
        private String title;

        public String getCreateDayShort() {
            return createDayShort;
        }

        public void setCreateDayShort(String createDayShort) {
            this.createDayShort = createDayShort;
        }

        public String getCreateTimeShort() {
            return createTimeShort;
        }

        public void setCreateTimeShort(String createTimeShort) {
            this.createTimeShort = createTimeShort;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public int getPatientId() {
            return patientId;
        }

        public void setPatientId(int patientId) {
            this.patientId = patientId;
        }

        public String getReadState() {
            return readState;
        }

        public void setReadState(String readState) {
            this.readState = readState;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
