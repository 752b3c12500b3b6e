/*
 * Read-only detail of one top-up order. It holds the order id; an int type code and an int state
 * code, each with a text form; a double amount and pay time; rejection reasons; payer data for a
 * bank and for Alipay; a flow number; and one file reference.
 */
package com.zalrara.tax.net.entity;

public class PublicDetailInfo {
    private String orderId;
    /**
     * topUpTypeId and topUpTypeIdStr are stored apart. Nothing here keeps the text in step with
     * the code.
     */
    private int topUpTypeId;
    private String topUpTypeIdStr;
    /**
     * orderState and orderStateStr are likewise independent. An unset state reads as 0.
     */
    private int orderState;
    private String orderStateStr;
    /**
     * A primitive double, so an unset amount reads as 0.0. Sums of doubles can carry small
     * rounding errors.
     */
    private double orderAmount;
    private String payTiStr;
    private String rejectReasons;
    /**
     * The bank payer fields and the alipay fields are independent of each other. Either group may
     * be null.
     */
    private String payBank;
    private String payerName;
    private String payerAccount;
    private String alipayName;
    private String alipayAccount;
    private String flowNumber;
    /**
     * fileId, fileType, fileName and fileUrl together describe one file.
     */
    private String fileId;
    private String fileType;
    private String fileName;
    private String fileUrl;

    public String getOrderId() {
        return orderId;
    }

    public int getTopUpTypeId() {
        return topUpTypeId;
    }

    public String getTopUpTypeIdStr() {
        return topUpTypeIdStr;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getPayTiStr() {
        return payTiStr;
    }

    public String getRejectReasons() {
        return rejectReasons;
    }

    public String getPayBank() {
        return payBank;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getFlowNumber() {
        return flowNumber;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
