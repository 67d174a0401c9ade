/*
 * Holds compile-time constants shared across the app: titles and web addresses for in-app H5
 * pages, a default contact number, a JS interaction prefix, a chat password prefix, Intent extra
 * keys and a video app id. Every field is public static final, so the class is only read. The
 * address, order and product-selection URLs are built by appending a fragment route to the shop
 * URL, so changing that base moves all three.
 */
package com.share.hxz.utils;

public class Constant {

    // 默认联系电话
    public static final String DEFAULT_CONTACT_PHONE = "010-12345678";
    // JS 交互前缀
    public static final String DEFAULT_JS_PREFIX = "app";
    // 聊天时密码前缀
    public static final String IM_PASSWORD_PREFIX = "IM_PASSWORD_PREFIX_PLACEHOLDER";
    // 服务条款标题
    public static final String H5_USER_SERVICE_TITLE = "示例服务协议";
    // 服务条款url
    public static final String H5_USER_SERVICE_URL = "http://mall.example/index/article/service.html";

    // 关于我们标题
    public static final String H5_ABOUT_US_TITLE = "";
    // 关于我们url
    public static final String H5_ABOUT_US_URL = "https://blog.example/";


    // 分销说明标题
    public static final String H5_DISTRIBUTION_EXPLAIN_TITLE = "分销说明";
    // 分销说明url
    public static final String H5_DISTRIBUTION_EXPLAIN_URL = "https://www.qq.com/";

    // 收支说明标题
    public static final String H5_DISTRIBUTION_DETAIL_EXPLAIN_TITLE = "收支说明";
    // 收支说明url
    public static final String H5_DISTRIBUTION_DETAIL_EXPLAIN_URL = "https://www.qq.com/";

    // 积分说明标题
    public static final String H5_POINT_EXPLAIN_TITLE = "积分说明";
    // 积分说明url
    public static final String H5_POINT_EXPLAIN_URL = "https://www.qq.com/";

    // 用户使用协议标题
    public static final String H5_USER_PROTOCOL_TITLE = "用户使用协议";
    // 用户使用协议url
    public static final String H5_USER_PROTOCOL_URL = "https://www.qq.com/";

    // 商城页面
    public static final String H5_SHOP_URL = "http://mall.example/shop";
    // 收货地址
    public static final String H5_MY_ADDRESS_URL = H5_SHOP_URL + "#/addressList/0";
    // 我的订单
    public static final String H5_MY_ORDER_URL = H5_SHOP_URL + "#/myOrder";
    // 选择商品
    public static final String H5_SELECT_PRODUCT_URL = H5_SHOP_URL + "#/bindingGoods";



    public static final String DEFAULT_SIGN = "这个人很懒 什么也没有留下";
    public static final float DEFAULT_ASPECT_RATIO = 1.36f;
    //界面传值
    public static final String INTENT_KEY_ID = "key_id";
    /**
     * Sender and receiver must use the same key constant, so changing one of these values breaks
     * hand-offs with any screen still reading the old string.
     */
    public static final String INTENT_KEY_TYPE = "key_type";
    public static final String INTENT_KEY_DATA = "key_data";
    public static final String INTENT_KEY_TITLE = "key_title";
    public static final String INTENT_KEY_EXTRA = "key_extra";
    //腾讯云点播sdkappid
    public final static int VIDEO_APP_ID = 0;
}
