/*
 * Groups a companyType code, the invoice amount as text, a plainFlag int, and a prepaid tax rate
 * kept both as an int and as text, all behind plain get/set pairs.
 */
package com.zalrara.tax.net.entity;

public class InvoiceTaxesInfo {


    /**
     * An int here, though InvoiceDetailInfo.ObjBean stores companyType as a String.
     */
    private int companyType;
    private String invoiceAmount;
    private int plainFlag;
    /**
     * prepaidTaxRate and prepaidTaxRateStr are set separately, and neither setter updates the
     * other.
     */
    private int prepaidTaxRate;

    private String prepaidTaxRateStr;

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getPlainFlag() {
        return plainFlag;
    }

    public void setPlainFlag(int plainFlag) {
        this.plainFlag = plainFlag;
    }

    public int getPrepaidTaxRate() {
        return prepaidTaxRate;
    }

    public void setPrepaidTaxRate(int prepaidTaxRate) {
        this.prepaidTaxRate = prepaidTaxRate;
    }

    public String getPrepaidTaxRateStr() {
        return prepaidTaxRateStr;
    }

    public void setPrepaidTaxRateStr(String prepaidTaxRateStr) {
        this.prepaidTaxRateStr = prepaidTaxRateStr;
    }
}
