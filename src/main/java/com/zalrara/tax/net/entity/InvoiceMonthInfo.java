/*
 * Wraps one list of month strings, stored and returned unchanged by reference, with no parsing or
 * sorting.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class InvoiceMonthInfo {

    private List<String> invoiceMonthList;

    public List<String> getInvoiceMonthList() {
        return invoiceMonthList;
    }

    public void setInvoiceMonthList(List<String> invoiceMonthList) {
        this.invoiceMonthList = invoiceMonthList;
    }


}
