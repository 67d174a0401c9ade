/*
 * Holds the object storage credentials that the server sends, parsed by Gson from the reply. code
 * is a string, so it is compared as text. The bucket, the key pair, the address and the token all
 * sit in data, which Gson leaves null when the reply has no data part.
 */
package com.share.hxz.bean;

/**
 * Gson model of the OSS credentials reply:
 * {"code","msg","data":{"bucket","accessKeyId","accessKeySecret","url","token"}}.
 */
public class AliYun {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field here is a plain string copied from the reply, and any key that is missing stays
     * null.
     */
    public static class DataBean {
        private String bucket;
        private String accessKeyId;
        private String accessKeySecret;
        private String url;
        private String token;

        public String getBucket() {
            return bucket;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getUrl() {
            return url;
        }

        public String getToken() {
            return token;
        }
    }
}
