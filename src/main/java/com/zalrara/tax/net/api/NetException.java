/*
 * Checked exception holding a numeric code and a message, built either from an ApiCode or from raw
 * values; getMessage returns the stored message.
 */
package com.zalrara.tax.net.api;

/**
 * HTTP接口返回的异常，存都是业务异常，可提示给用户查看的
 */

public class NetException extends Exception {

    private int mCode;
    private String mMessage;

    NetException(ApiCode apiCode) {
        super(apiCode.getMessage());
        mCode = apiCode.getCode();
        mMessage = apiCode.getMessage();
    }

    public NetException(int code, String message) {
        super(message);
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
