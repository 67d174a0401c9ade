package com.share.hxz.bean;

/**
 * Gson model of the picture upload reply: {"code","msg","data":{"url"}}.
 */
public class AddPicBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Address of the uploaded picture.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
