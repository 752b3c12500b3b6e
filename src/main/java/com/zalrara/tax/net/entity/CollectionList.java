/*
 * Data holder for a collection summary. It holds contract, received, invoiced and difference
 * totals as doubles, plus a list of nested ReceiptVoucher entries. Each voucher carries an amount,
 * a date, file details, a check state and an id. Nothing here computes the totals or checks them
 * against each other or against the vouchers; every value is stored exactly as given.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class CollectionList {

    /**
     * contractAmt : 0.0
     * actualReceiptAmount : 300.0
     * invoicedAmt : 679.6
     * invoiceReceiptDiffAmt : 679.6
     * receiptVoucherList : [{"actualReceiptAmount":"300","actualReceiptTiStr":"2020-08-06","checkState":1,"fileId":"1A9MiioDZ8Bh3XGE81593669287368","fileName":"国家税务总局门户网站 - 国家税务总局全面推广企业\u200B银行缴款\u200B电子\u200B\u200B税票.pdf","fileFormat":".pdf","fileUrl":null,"id":0}]
     */

    private double contractAmt;
    /**
     * Totals are double while each voucher's actualReceiptAmount is a String, as the sample shows
     * (300.0 here, "300" in the voucher), so vouchers must be parsed before they can be summed.
     */
    private double actualReceiptAmount;
    private double invoicedAmt;
    /**
     * Stored as given rather than derived from the other amounts.
     */
    private double invoiceReceiptDiffAmt;
    /**
     * Null until set, which callers must tell apart from an empty list.
     */
    private List<ReceiptVoucher> receiptVoucherList;

    public double getContractAmt() {
        return contractAmt;
    }

    public void setContractAmt(double contractAmt) {
        this.contractAmt = contractAmt;
    }

    public double getActualReceiptAmount() {
        return actualReceiptAmount;
    }

    public void setActualReceiptAmount(double actualReceiptAmount) {
        this.actualReceiptAmount = actualReceiptAmount;
    }

    public double getInvoicedAmt() {
        return invoicedAmt;
    }

    public void setInvoicedAmt(double invoicedAmt) {
        this.invoicedAmt = invoicedAmt;
    }

    public double getInvoiceReceiptDiffAmt() {
        return invoiceReceiptDiffAmt;
    }

    public void setInvoiceReceiptDiffAmt(double invoiceReceiptDiffAmt) {
        this.invoiceReceiptDiffAmt = invoiceReceiptDiffAmt;
    }

    public List<ReceiptVoucher> getReceiptVoucherList() {
        return receiptVoucherList;
    }

    public void setReceiptVoucherList(List<ReceiptVoucher> receiptVoucherList) {
        this.receiptVoucherList = receiptVoucherList;
    }

    /**
     * One uploaded receipt voucher; the sample shows a single entry with a PDF file.
     */
    public static class ReceiptVoucher {
        /**
         * actualReceiptAmount : 300
         * actualReceiptTiStr : 2020-08-06
         * checkState : 1
         * fileId : 1A9MiioDZ8Bh3XGE81593669287368
         * fileName : 国家税务总局门户网站 - 国家税务总局全面推广企业​银行缴款​电子​​税票.pdf
         * fileFormat : .pdf
         * fileUrl : null
         * id : 0
         */
        private String actualReceiptAmount;
        /**
         * Date kept as text, year-month-day in the sample; it is not parsed here.
         */
        private String actualReceiptTiStr;
        private String fileId;
        private String fileName;
        /**
         * The format includes the leading dot, as in ".pdf", so it can be appended directly to a
         * base name.
         */
        private String fileFormat;
        /**
         * Null in the sample, so a voucher can carry a fileId with no URL.
         */
        private String fileUrl;
        /**
         * int, so a missing id and an id of 0, as in the sample, look the same.
         */
        private int id;
        private int checkState;
        /**
         * Not in the sample; stays null unless the data includes it.
         */
        private String receiptVoucherNo;

        public int getCheckState() {
            return checkState;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public String getReceiptVoucherNo() {
            return receiptVoucherNo;
        }

        public void setReceiptVoucherNo(String receiptVoucherNo) {
            this.receiptVoucherNo = receiptVoucherNo;
        }

        public String getActualReceiptAmount() {
            return actualReceiptAmount;
        }

        public void setActualReceiptAmount(String actualReceiptAmount) {
            this.actualReceiptAmount = actualReceiptAmount;
        }

        public String getActualReceiptTiStr() {
            return actualReceiptTiStr;
        }

        public void setActualReceiptTiStr(String actualReceiptTiStr) {
            this.actualReceiptTiStr = actualReceiptTiStr;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
