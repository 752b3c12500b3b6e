/*
 * Read-only invoice count: num, together with an int stateCode and an invoiceState text. No code
 * here ties the code to the text.
 */
package com.zalrara.tax.net.entity;

public class InvoiceNumInfo {
    private int stateCode;
    private String invoiceState;
    private int num;

    public int getStateCode() {
        return stateCode;
    }

    public String getInvoiceState() {
        return invoiceState;
    }

    public int getNum() {
        return num;
    }
}
