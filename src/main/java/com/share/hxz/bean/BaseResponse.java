package com.share.hxz.bean;

/**
 * Gson model of the common reply envelope {"code","msg","data"}; data is read directly.
 *
 * @param <T> type of the data part
 */
public class BaseResponse<T> {

    public T data;
}
