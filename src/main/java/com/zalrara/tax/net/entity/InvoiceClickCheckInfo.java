/*
 * Read-only reply that pairs an int result code with its msg text. Unset fields stay 0 and null.
 */
package com.zalrara.tax.net.entity;

public class InvoiceClickCheckInfo {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
