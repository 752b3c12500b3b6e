package com.zalrara.tax.net.api;

/**
 * Failure codes that the client itself reports through ApiCallback.onFailure, when no reply envelope carries one.
 * They are negative so that they never clash with the server's codes. An HTTP error status is reported as itself.
 */
public enum ApiCode {

    NETWORK_ERROR(-1, "网络连接失败，请检查网络"),
    PARSE_ERROR(-2, "数据解析失败"),
    HTTP_ERROR(-3, "服务器异常"),
    NO_REQUEST(-4, "请求创建失败");

    private final int mCode;
    private final String mMessage;

    ApiCode(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
