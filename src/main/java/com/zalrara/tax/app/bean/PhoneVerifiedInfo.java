/*
 * Read-only holder of an integer approval state with its display text, a reject reason, and a
 * legal name and phone. The class does not map state numbers to text itself.
 */
package com.zalrara.tax.app.bean;

public class PhoneVerifiedInfo {
    private int approvalState;
    private String approvalStateText;
    private String rejectReason;
    private String legalName;
    private String legalPhone;

    public int getApprovalState() {
        return approvalState;
    }

    public String getApprovalStateText() {
        return approvalStateText;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalPhone() {
        return legalPhone;
    }
}
