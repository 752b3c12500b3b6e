/*
 * Read-only pair of an order code and its amount, with the amount held as a double.
 */
package com.zalrara.tax.app.repository.dto;

public class LogoutOrTerminationOrderDto {
    private String orderCode;
    private double orderAmount;

    public String getOrderCode() {
        return orderCode;
    }

    public double getOrderAmount() {
        return orderAmount;
    }
}
