/*
 * Mutable holder for a revoke result: a numeric reason code, its text form and a remark, each
 * passed straight through a getter and setter without checks.
 */
package com.zalrara.tax.net.entity;

/**
 * 注销结果反馈
 */

public class RevokeResultInfo {

    /**
     * revokeReason and revokeReasonStr are set separately and stay in step only if callers set
     * both.
     */
    private int revokeReason;
    private String revokeReasonStr;
    private String revokeRmark;

    public int getRevokeReason() {
        return revokeReason;
    }

    public void setRevokeReason(int revokeReason) {
        this.revokeReason = revokeReason;
    }

    public String getRevokeReasonStr() {
        return revokeReasonStr;
    }

    public void setRevokeReasonStr(String revokeReasonStr) {
        this.revokeReasonStr = revokeReasonStr;
    }

    public String getRevokeRmark() {
        return revokeRmark;
    }

    public void setRevokeRmark(String revokeRmark) {
        this.revokeRmark = revokeRmark;
    }
}
