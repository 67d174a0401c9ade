/*
 * Integer result codes; the client checks TOKEN_INVALID after a failed request.
 */
package com.share.hxz.retfor;

/**
 * @Description: 错误代码
 */
public class HttpErrorCode {

    public static final int SUCCESS_CODE = 1;

    public static final int TOKEN_INVALID = 10001;

    public static final int No_Login =401;

}
