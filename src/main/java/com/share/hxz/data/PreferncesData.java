/*
 * Key names for values kept through PreferencesUtils. HomeMainActivity reads BUCKET to decide
 * whether to fetch upload settings, then writes BUCKET, ACCESSKEYID, ACCESSKEYSECRET, ENDPOINT,
 * URL and ALI_TOKEN from that reply.
 */
package com.share.hxz.data;

public class PreferncesData {

    public static final String URL = "url";
    public static final String TEL = "tel";
    public static final String PAY_PWD="paypassword";
    public static final String USERNAME = "username";
    public static final String USER_ID = "user_id";
    public static final String TOKEN = "token";
    public static final String TOKENHead = "tokenHead";
    public static final String MOBILE = "MOBILE";
    public static final String PWD = "pwd";
    public static final String AndroidID = "androidid";
    public static final String USER_HEAD = "userhead";
    public static final String ENDPOINT = "endpoint";
    public static final String BUCKET = "bucket";
    public static final String ACCESSKEYID = "accessKeyId";
    public static final String ACCESSKEYSECRET = "accessKeySecret";
    public static final String ALI_TOKEN = "alitoken";
    public static final String YUMING="yuming";
}
