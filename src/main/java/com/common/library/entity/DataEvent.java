/*
 * Generic event payload posted on EventBus: an event code naming the event, a success flag with an
 * error code and message for failures, and a typed result. BaseActivity subscribes to it on the
 * main thread.
 */
package com.common.library.entity;

/**
 * 数据事件
 */
public class DataEvent<T> {
    private String errMessage;
    private String errorCode;
    private String eventCode;
    private boolean isSuccess;
    /**
     * The poster fixes T. BaseActivity's subscriber receives the raw type and must cast the
     * result.
     */
    private T result;

    public String getErrMessage() {
        return errMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getEventCode() {
        return eventCode;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
