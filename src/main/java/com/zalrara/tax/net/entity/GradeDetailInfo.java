/*
 * Holds before and after figures for a company's investment amount and applicable tier, plus claim
 * amounts and tax rates, as plain fields with pass-through accessors. Several values come in pairs
 * of a number and a String form, such as cusAmount with cusAmountStr and diffTaxRate with
 * diffTaxRateStr. Nothing here formats one from the other, so the two can differ if only one is
 * set. No method computes anything, and none depends on another having been called first.
 */
package com.zalrara.tax.net.entity;

public class GradeDetailInfo {
    /**
     * beforeAmount and afterAmount are text with no numeric twin, unlike cusAmount, so a caller
     * that needs arithmetic must parse them itself.
     */
    private String beforeAmount;//变动前实际投资金额
    private String beforeTaxRateStr;//变动前适用档次
    private double cusAmount;//现有客户申领额度
    private String cusAmountStr;//现有客户申领额度字符串
    private String afterAmount;//变动后实际投资金额
    private String afterTaxRateStr;//变动后适用档次
    private int companyId;//公司Id
    private String companyName;//公司名称
    /**
     * The diff-prefixed fields are stored exactly as given, and no subtraction of before from
     * after happens here.
     */
    private double diffAmount;//公司申领额度
    private String diffAmountStr;//公司申领额度字符串
    /**
     * The tax rate fields are ints, so only whole values can be held. For example, a rate set as 6
     * reads back as 6, and a fractional part cannot be stored.
     */
    private int beforeTaxRate;//变动前适用档次对应税率
    private int afterTaxRate;//变动后适用档次对应税率
    private int diffTaxRate;//适用档次对应税率
    private String diffTaxRateStr;//适用档次对应税率字符串
    /**
     * invoiceAmount and invoiceAmountStr are separate fields, like the other number and text
     * pairs, and neither updates the other.
     */
    private double invoiceAmount;//公司不含税金额
    private String invoiceAmountStr;//公司不含税金额字符串

    public String getAfterAmount() {
        return afterAmount;
    }

    public void setAfterAmount(String afterAmount) {
        this.afterAmount = afterAmount;
    }

    public int getAfterTaxRate() {
        return afterTaxRate;
    }

    public void setAfterTaxRate(int afterTaxRate) {
        this.afterTaxRate = afterTaxRate;
    }

    public String getAfterTaxRateStr() {
        return afterTaxRateStr;
    }

    public void setAfterTaxRateStr(String afterTaxRateStr) {
        this.afterTaxRateStr = afterTaxRateStr;
    }

    public String getBeforeAmount() {
        return beforeAmount;
    }

    public void setBeforeAmount(String beforeAmount) {
        this.beforeAmount = beforeAmount;
    }

    public int getBeforeTaxRate() {
        return beforeTaxRate;
    }

    public void setBeforeTaxRate(int beforeTaxRate) {
        this.beforeTaxRate = beforeTaxRate;
    }

    public String getBeforeTaxRateStr() {
        return beforeTaxRateStr;
    }

    public void setBeforeTaxRateStr(String beforeTaxRateStr) {
        this.beforeTaxRateStr = beforeTaxRateStr;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getCusAmount() {
        return cusAmount;
    }

    public void setCusAmount(double cusAmount) {
        this.cusAmount = cusAmount;
    }

    public String getCusAmountStr() {
        return cusAmountStr;
    }

    public void setCusAmountStr(String cusAmountStr) {
        this.cusAmountStr = cusAmountStr;
    }

    public double getDiffAmount() {
        return diffAmount;
    }

    public void setDiffAmount(double diffAmount) {
        this.diffAmount = diffAmount;
    }

    public String getDiffAmountStr() {
        return diffAmountStr;
    }

    public void setDiffAmountStr(String diffAmountStr) {
        this.diffAmountStr = diffAmountStr;
    }

    public int getDiffTaxRate() {
        return diffTaxRate;
    }

    public void setDiffTaxRate(int diffTaxRate) {
        this.diffTaxRate = diffTaxRate;
    }

    public String getDiffTaxRateStr() {
        return diffTaxRateStr;
    }

    public void setDiffTaxRateStr(String diffTaxRateStr) {
        this.diffTaxRateStr = diffTaxRateStr;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceAmountStr() {
        return invoiceAmountStr;
    }

    public void setInvoiceAmountStr(String invoiceAmountStr) {
        this.invoiceAmountStr = invoiceAmountStr;
    }
}
