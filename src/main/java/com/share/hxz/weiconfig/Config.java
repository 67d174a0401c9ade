/*
 * Holds the WeChat app id and secret as public string constants.
 */
package com.share.hxz.weiconfig;

public class Config {
    //微信 appId appsecret
    public static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String APP_SERECET = "WECHAT_APP_SECRET_PLACEHOLDER";
}
