package com.zalrara.tax.net.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that Alipay's PayTask hands back, read by key: resultStatus ("9000" is paid),
 * result and memo. A null map leaves every field null.
 */
public class ZFBPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public ZFBPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
