/*
 * Read-only list row of a top-up order: string orderId and orderAmount, int orderState and
 * topUpTypeId, and payTiStr.
 */
package com.zalrara.tax.net.entity;

public class PublicListInfo {
    private String orderId;
    /**
     * Here the amount is a string, while PublicDetailInfo holds it as a double.
     */
    private String orderAmount;
    private int orderState;
    private String payTiStr;
    private int topUpTypeId;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getPayTiStr() {
        return payTiStr;
    }

    public int getTopUpTypeId() {
        return topUpTypeId;
    }
}
