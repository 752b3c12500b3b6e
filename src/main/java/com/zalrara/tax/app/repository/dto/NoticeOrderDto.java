/*
 * Read-only order summary made of three strings: order id, goods name and amount, with the amount
 * kept as text rather than a number.
 */
package com.zalrara.tax.app.repository.dto;

public class NoticeOrderDto {
    private String orderId;
    private String goodsName;
    private String amount;

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getAmount() {
        return amount;
    }
}
