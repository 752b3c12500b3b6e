/*
 * Read-only pair of an invoiceTitle and a taxpayerNo. The getters return both fields unchanged.
 */
package com.zalrara.tax.net.entity;

public class LastTaxInfo {
    private String invoiceTitle;
    private String taxpayerNo;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxpayerNo() {
        return taxpayerNo;
    }
}
