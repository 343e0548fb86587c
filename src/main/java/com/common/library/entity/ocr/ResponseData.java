/*
 * Plain bean for one response: an error code and message, an angle string, a session id and a
 * payload of type T, each with a getter and setter and no checks.
 */
package com.common.library.entity.ocr;

public class ResponseData<T> {

    private String angle;
    /**
     * This is a primitive int, so it reads 0 until setErrorcode is called.
     */
    private int errorcode;
    private String errormsg;
    /**
     * The caller picks the payload shape through T, so one class serves any item type; it stays
     * null until setItems runs.
     */
    private T items;
    private String session_id;

    public String getAngle() {
        return this.angle;
    }

    public int getErrorcode() {
        return this.errorcode;
    }

    public String getErrormsg() {
        return this.errormsg;
    }

    public T getItems() {
        return this.items;
    }

    public String getSession_id() {
        return this.session_id;
    }

    public void setAngle(String str) {
        this.angle = str;
    }

    public void setErrorcode(int i) {
        this.errorcode = i;
    }

    public void setErrormsg(String str) {
        this.errormsg = str;
    }

    public void setItems(T t) {
        this.items = t;
    }

    public void setSession_id(String str) {
        this.session_id = str;
    }
}
