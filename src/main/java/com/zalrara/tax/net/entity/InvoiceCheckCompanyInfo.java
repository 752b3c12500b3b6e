/*
 * Identifies one invoice application by company id, application id and number, and invoice type,
 * as plain fields. It implements Serializable with only primitive and String fields, so it can
 * pass through Java serialization whole.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class InvoiceCheckCompanyInfo implements Serializable {
    private int companyId;
    /**
     * applyNo is text and applyId is an int. They are stored separately, and nothing checks that
     * they match.
     */
    private String applyNo;
    private int applyId;
    private int invoiceType;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }
}
