package com.share.hxz.bean;

/**
 * Gson model of a reply that carries only a result: {"code","msg"}.
 */
public class ComData {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
