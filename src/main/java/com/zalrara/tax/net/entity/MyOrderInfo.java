/*
 * One order row: ids, names and the amount as strings, an int orderState with two text forms, and
 * a check flag, the only field with a setter.
 */
package com.zalrara.tax.net.entity;

public class MyOrderInfo {
    private String orderId;
    private String commodityName;
    /**
     * orderAmount is a string, so no rounding happens here. Parse it before comparing or summing.
     */
    private String orderAmount;
    private String companyName;
    private String createTime;
    /**
     * createTime and creteTi are separate fields. Each getter returns only its own field, and
     * neither falls back to the other.
     */
    private String creteTi;
    private int orderState;
    private String orderStateStr;
    private String orderStateText;
    /**
     * Defaults to false. setCheck can toggle it after the object is built, for example checked in
     * a list.
     */
    private boolean check;

    public String getOrderId() {
        return orderId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreteTi() {
        return creteTi;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public String getOrderStateText() {
        return orderStateText;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
