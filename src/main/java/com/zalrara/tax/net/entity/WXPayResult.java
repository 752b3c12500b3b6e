/*
 * Read-only holder of seven pay parameter strings, including outTradeNo. Each getter returns its
 * field unchanged, and no code here assigns them.
 */
package com.zalrara.tax.net.entity;

/**
 * WeChat pay parameters returned by the server for one order.
 */
public class WXPayResult {
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    /**
     * timestamp is kept as a string, so no numeric conversion or range check happens here.
     */
    private String timestamp;
    /**
     * sign is kept as received. Nothing here checks it against the other fields.
     */
    private String sign;
    private String outTradeNo;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
