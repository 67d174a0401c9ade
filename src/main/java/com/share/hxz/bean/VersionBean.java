package com.share.hxz.bean;

/**
 * Gson model of the statistics server's version reply, whose code is a number:
 * {"code":1,"msg","data":{"full_url","version","explain"}}.
 */
public class VersionBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Download address of the newer package; empty when the app is up to date.
         */
        private String full_url;
        private String version;
        private String explain;

        public String getFull_url() {
            return full_url;
        }

        public String getVersion() {
            return version;
        }

        public String getExplain() {
            return explain;
        }
    }
}
