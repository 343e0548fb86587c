/*
 * Nested holder for a push message extra, where content wraps a type string. content is null until
 * set, so reading getContent().getType() needs a null check.
 */
package com.lanvolix.gf.entity;

/**
 * 推送自定义消息的 extra
 */
public class MessageExtra {

    private MessageContent content;

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    /**
     * 消息内容
     */
    public static class MessageContent {

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
