package com.share.hxz.bean;

/**
 * Gson model of a login or phone binding reply: {"code","msg","data":{"token"}}.
 */
public class WeiLoginBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
