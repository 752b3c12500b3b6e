package com.zalrara.tax.net.entity;

/**
 * Answer of the upgrade check. code 0: can change now, 1: the difference must be paid first, 2:
 * failed.
 */
public class ChangeAffirmInfo {
    private int code;
    private Info info;

    public int getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private String invoiceAmountStr;
        private String diffTaxRateStr;
        private String diffAmount;

        public String getInvoiceAmountStr() {
            return invoiceAmountStr;
        }

        public String getDiffTaxRateStr() {
            return diffTaxRateStr;
        }

        public String getDiffAmount() {
            return diffAmount;
        }
    }
}
