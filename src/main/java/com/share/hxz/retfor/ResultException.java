package com.share.hxz.retfor;

/**
 * An error the server reported in its reply (for example code 4030, 请先登录). It reaches the
 * request client's onError.
 */
public class ResultException extends RuntimeException {

    private final int errorCode;
    private final String errorMsg;

    public ResultException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
