/*
 * Carries one row of order invoice history as a mutable bean whose getters and setters read and
 * write the fields directly. Apart from isOld, every value, including ids, amounts, times and
 * status codes, is kept as a String. No numeric parsing or validation happens here.
 */
package com.zalrara.tax.net.entity;

public class OrderInvoiceHistoryInfo {
    /**
     * An int defaulting to 0, so an instance whose flag was never set reads as the 0 case.
     */
    private int isOld;//是否历史订单0，1
    /**
     * Both invoiceType and invoiceTypeStr are Strings set independently; nothing maps the code to
     * its text.
     */
    private String invoiceType;
    /**
     * Separate text beside applyStatus; the two are stored without any check that they match.
     */
    private String applyStatusStr;
    /**
     * Kept as a String, so any sum or comparison of amounts needs parsing by the caller first.
     */
    private String orderAmount;
    private String applyId;
    private String invoiceTypeStr;
    private String orderTi;
    private String orderId;
    private String productName;
    private String companyName;
    private String applyStatus;

    public int getIsOld() {
        return isOld;
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getApplyStatusStr() {
        return applyStatusStr;
    }

    public void setApplyStatusStr(String applyStatusStr) {
        this.applyStatusStr = applyStatusStr;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public void setInvoiceTypeStr(String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public String getOrderTi() {
        return orderTi;
    }

    public void setOrderTi(String orderTi) {
        this.orderTi = orderTi;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
