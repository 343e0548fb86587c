/*
 * Generic response wrapper with a code, a message, a ukey string and five payload slots (map,
 * entity, qvo, rows, vo). All five slots share the one type parameter T, so a response typed as
 * ResponseData<X> expects whichever slot is filled to hold an X.
 */
package com.common.library.entity;

/**
 * 响应参数
 */
public class ResponseData<T> {
    private String code;
    private T map;
    private T entity;
    private T qvo;
    private T rows;
    private T vo;
    private String msg;
    private String ukey;

    public String getCode() {
        return code;
    }

    public T getEntity() {
        return entity;
    }

    public T getMap() {
        return map;
    }

    public String getMsg() {
        return msg;
    }

    public T getQvo() {
        return qvo;
    }

    public T getRows() {
        return rows;
    }

    public String getUkey() {
        return ukey;
    }

    public T getVo() {
        return vo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    public void setMap(T map) {
        this.map = map;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQvo(T qvo) {
        this.qvo = qvo;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public void setUkey(String ukey) {
        this.ukey = ukey;
    }

    public void setVo(T vo) {
        this.vo = vo;
    }
}
