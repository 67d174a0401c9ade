package com.share.hxz.bean;

/**
 * Gson model of the QQ group setting: {"code","msg","data":{"info"}}.
 */
public class QQBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The QQ group number.
         */
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
