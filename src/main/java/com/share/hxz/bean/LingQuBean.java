package com.share.hxz.bean;

/**
 * Gson model of the task claim reply: {"code","msg"}.
 */
public class LingQuBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
