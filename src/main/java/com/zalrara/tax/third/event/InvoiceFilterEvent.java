package com.zalrara.tax.third.event;

/**
 * Posted by the invoice filter: type 0 is the invoice type filter, otherwise the status filter.
 */
public class InvoiceFilterEvent {
    private int type;
    private String code;

    public InvoiceFilterEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
