/*
 * Read-only order summary: orderId, productName, companyName, a double orderAmount and orderTi.
 */
package com.zalrara.tax.net.entity;

public class OrderInvoiceInfo {
    private String orderId;
    private String productName;
    private String companyName;
    /**
     * A primitive double, so an unset amount reads as 0.0. Sums of doubles can also carry small
     * binary rounding errors, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double orderAmount;
    private String orderTi;

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderTi() {
        return orderTi;
    }
}
