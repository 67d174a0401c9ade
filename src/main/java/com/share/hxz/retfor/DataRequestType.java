package com.share.hxz.retfor;

/**
 * 数据请求类型标志
 */
public enum  DataRequestType {
     /**
     * 请求首页
     */
    IDNEX,
    COMM_SINGLE,
    COMM_TWO,
    GET_YOULIKE,
    COMM_THREE,
    PinDaoCate_CATE_List,
    /**
     * 请求发现
     */
    GET_FAXIAN,

    GET_PINDAOCATE,

    /**
     * 上传头像图片
     */
    UPLOADFILE,

    /**
     * 视频详情
     */
    VIDEO_INFO,

    ADD_COLLECT,

    Calcle_COLLECT,

      UPDATE_ADDRESS,

    DELETE_ADDRESS,

    //检测更新版本信息
    UPDATE_APK,

    //更新版本
    UPDATE_APK_VERSION,

  HISTORY_LIST,

    GET_USERINFO,

    GET_QQ,

    //购买视频
    BUY_VIDEO,

    //获取虚拟货币
    GET_USDT,
    //确认收货
    QUEREN_SHOUHUO,

    YOU_LIKE,

    ADD_COMM,
    //商品评论
    GET_COMM,
    //商品评论数量
    GET_COMM_NUM,
    //改变购物车数量
    CHANGE_CAR_NUM,
    GET_TUIJIAN,
    GET_SAMPLEGOOD,
    //取消订单
    CANCLE_ORDER,

    //领券
    LING_JUAN,
    //可领券优惠券
    GET_KEYONG_JUAN,

    EXPLAIN_LIST,

    //获取接口
    SAFE_URL,
    //获取接口
    SAFE_URL_REFRESH,

    CASH,
}
