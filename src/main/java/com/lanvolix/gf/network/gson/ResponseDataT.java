/*
 * Generic envelope that Gson fills from a response. The code, msg and ukey fields are always
 * strings, and the five payload fields take their types from the type arguments that
 * MyGsonConverterFactory builds from a ConverterType annotation.
 */
package com.lanvolix.gf.network.gson;

/**
 * The type parameters map by position to entity, map, qvo, vo and rows, so V is qvo and W is vo
 * even though vo is declared last.
 */
public class ResponseDataT<T,U,V,W,X> {
    private String code;
    private T entity;
    private U map;
    private String msg;
    private V qvo;
    private X rows;
    private String ukey;
    private W vo;

    public String getCode() {
        return code;
    }

    public T getEntity() {
        return entity;
    }

    public U getMap() {
        return map;
    }

    public String getMsg() {
        return msg;
    }

    public V getQvo() {
        return qvo;
    }

    public X getRows() {
        return rows;
    }

    public String getUkey() {
        return ukey;
    }

    public W getVo() {
        return vo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    public void setMap(U map) {
        this.map = map;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQvo(V qvo) {
        this.qvo = qvo;
    }

    public void setRows(X rows) {
        this.rows = rows;
    }

    public void setUkey(String ukey) {
        this.ukey = ukey;
    }

    public void setVo(W vo) {
        this.vo = vo;
    }
}
