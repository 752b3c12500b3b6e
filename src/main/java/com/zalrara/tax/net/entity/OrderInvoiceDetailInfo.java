/*
 * Read-only detail of one invoice application. It holds status text and advice; delivery data such
 * as express number, address, receiver, tel and reserved email; the invoice title block with title
 * type, title, taxpayer number, company address and tel, bank and account; content, amount and two
 * int codes; two file references; and the list of orders the application covers. Every getter
 * returns its field unchanged and no code here assigns fields, so unset fields read as null or 0.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class OrderInvoiceDetailInfo {
    private String applyId;
    private String applyStatusStr;
    private String advice;
    /**
     * invFileUrl is a separate field from fileUrl and authFileUrl. Each getter returns only its
     * own field.
     */
    private String invFileUrl;
    private String expressNo;
    private String reservedEmail;
    private String expressAddress;
    private String expressReceiver;
    private String expressReceiverTel;
    /**
     * An int code for the title. 0 is both a possible value and what an unset field reads as, so
     * the two cannot be told apart here.
     */
    private int invoiceTitleType;
    private String invoiceTitle;
    private String taxpayerNo;
    private String companyAddress;
    private String companyTel;
    private String openBank;
    private String accountNo;
    private String invoiceContent;
    /**
     * Kept as a string, unlike the double orderAmount of OrderInvoiceInfo. Parse it before any sum
     * or comparison.
     */
    private String invoiceAmount;
    private String submitTiStr;
    /**
     * invoiceType and signType are further int codes. This class does not map their values to
     * meanings.
     */
    private int invoiceType;
    private int signType;
    private String remark;
    /**
     * First file reference: fileId, fileName, fileFormat and fileUrl belong together and describe
     * one file.
     */
    private String fileId;
    private String fileName;
    private String fileFormat;
    private String fileUrl;
    /**
     * A second, separate file reference with the same four parts under the auth prefix. Neither
     * set falls back to the other when empty.
     */
    private String authFileId;
    private String authFileName;
    private String authFileFormat;
    private String authFileUrl;
    /**
     * The getter returns this list itself, so a caller's edits are seen by every later caller. It
     * may be null.
     */
    private List<OrdersBean> orders;

    public String getApplyId() {
        return applyId;
    }

    public String getApplyStatusStr() {
        return applyStatusStr;
    }

    public String getAdvice() {
        return advice;
    }

    public String getInvFileUrl() {
        return invFileUrl;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getReservedEmail() {
        return reservedEmail;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public String getExpressReceiver() {
        return expressReceiver;
    }

    public String getExpressReceiverTel() {
        return expressReceiverTel;
    }

    public int getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxpayerNo() {
        return taxpayerNo;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getSubmitTiStr() {
        return submitTiStr;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getSignType() {
        return signType;
    }

    public String getRemark() {
        return remark;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getAuthFileId() {
        return authFileId;
    }

    public String getAuthFileName() {
        return authFileName;
    }

    public String getAuthFileFormat() {
        return authFileFormat;
    }

    public String getAuthFileUrl() {
        return authFileUrl;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * Static nested summary of one covered order. Its orderAmount and payStatus are strings, so
     * nothing here computes or checks them.
     */
    public static class OrdersBean {
        private String orderId;
        private String productName;
        private String companyName;
        private String orderAmount;
        private String payStatus;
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

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getOrderTi() {
            return orderTi;
        }
    }
}
