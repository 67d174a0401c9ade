package com.share.hxz.retfor;

/**
 * 网络请求结果回调
 * @param <T>
 */

public interface HttpListener<T> {

    /**
     * @Description: 成功回调
     *
     * @param type 数据请求标志
     * @param response 数据
     */
    void onSuccess(DataRequestType type, T response);

    /**
     * @Description: 失败回调
     *
     * @param type 数据请求标志
     * @param msg 提示消息
     * @param errorCode 错误代码
     */
    void onFailure(DataRequestType type, String msg, int errorCode);


}
