/*
 * Wraps a single message record in the field receiver. MessageDetail holds that record's ids, type
 * and module text, title and content, read state and text timestamps. Every member is plain
 * get/set storage with no validation, parsing or derived values.
 */
package com.lanvolix.gf.entity;

public class MessageDetailVo {

    /**
     * Reads null until setReceiver is called.
     */
    private MessageDetail receiver;

    public MessageDetail getReceiver() {
        return receiver;
    }

    public void setReceiver(MessageDetail receiver) {
        this.receiver = receiver;
    }

    public static class MessageDetail {

        /**
         * All id fields are 32-bit ints, so ids above 2147483647 cannot be held.
         */
        private int id;
        private String type;
        private int patientId;
        private String module;
        private String title;
        private String content;
        /**
         * foreignId and noticeId are plain ints, and no link between them and id is checked.
         */
        private int foreignId;
        /**
         * Stored as a plain int, and its codes are not interpreted in this class.
         */
        private int readState;
        /**
         * The three timestamps are strings, kept exactly as set and never parsed or compared here.
         */
        private String createTime;
        private String readTime;
        private String modifyTime;
        private int noticeId;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getForeignId() {
            return foreignId;
        }

        public int getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getModule() {
            return module;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public int getPatientId() {
            return patientId;
        }

        public int getReadState() {
            return readState;
        }

        public String getReadTime() {
            return readTime;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setForeignId(int foreignId) {
            this.foreignId = foreignId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public void setPatientId(int patientId) {
            this.patientId = patientId;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
