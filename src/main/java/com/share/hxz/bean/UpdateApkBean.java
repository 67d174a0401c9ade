/*
 * Holds the reply to the version check under data.info: the latest version code, the download
 * address and the message to show. code is a string, and data and info stay null when the reply
 * leaves them out.
 */
package com.share.hxz.bean;

/**
 * Gson model of the version check reply: {"code","msg","data":{"info":{"new_version","url","message"}}}.
 */
public class UpdateApkBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * Latest version code, compared with the app's own version code.
             */
            private String new_version;
            private String url;
            private String message;

            /**
             * Returns a string, so it must be parsed before it is compared with the app's int
             * version code. Integer.parseInt throws NumberFormatException on null or non-digit
             * text.
             */
            public String getNew_version() {
                return new_version;
            }

            public String getUrl() {
                return url;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
