package com.share.hxz.bean;

/**
 * Gson model of the withdrawal fee setting: {"code","msg","data":{"info"}}, info being a percentage.
 */
public class ShouXuFeiBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
