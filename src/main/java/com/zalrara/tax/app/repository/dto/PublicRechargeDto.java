/*
 * Holds the fields of one order: its id, a merged-payment flag, an int approval state, display
 * strings for the pay method and the top-up type, and the amount. Fields start null, false or 0
 * until their setters run, and no setter checks its value.
 */
package com.zalrara.tax.app.repository.dto;

/**
 * 充值成功业务对象
 */
public class PublicRechargeDto {

    /**
     * orderId : 1
     * mergePay : true
     * approvalState : 1
     * payTiStr : 银联支付
     * paymentAmount : 3000
     * topUpTypeStr : 消费预存
     */

    private String orderId;

    /**
     * The boolean getter is named isMergePay, following bean naming for booleans.
     */
    private boolean mergePay;

    /**
     * An int code whose values are not defined in this class.
     */
    private int approvalState;

    private String payTiStr;

    /**
     * Kept as a String, so the sample 3000 arrives as text and any arithmetic needs parsing first.
     */
    private String paymentAmount;

    private String topUpTypeStr;

    public boolean isMergePay() {
        return mergePay;
    }

    public void setMergePay(boolean mergePay) {
        this.mergePay = mergePay;
    }

    public int getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayTiStr() {
        return payTiStr;
    }

    public void setPayTiStr(String payTiStr) {
        this.payTiStr = payTiStr;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getTopUpTypeStr() {
        return topUpTypeStr;
    }

    public void setTopUpTypeStr(String topUpTypeStr) {
        this.topUpTypeStr = topUpTypeStr;
    }
}
