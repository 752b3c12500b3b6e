/*
 * A flat bean of two int ids, an apply number, an int invoice type, an upGrade int and two double
 * amounts behind plain get/set pairs. Unlike InvoiceDetailInfo.ObjBean, it holds applyId as an int
 * and both amounts as doubles rather than strings.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

/**
 * Serializable, and each of the seven fields is a primitive or a String, so Java serialization
 * writes them all without extra handling.
 */
public class InvoiceSaveInfo implements Serializable {

    private int applyId;
    private String applyNo;
    private int companyId;
    private double invoiceAmount;
    private int invoiceType;
    /**
     * An int that reads 0 until setUpGrade runs.
     */
    private int upGrade;


    private double prepaymentTaxes;

    public int getUpGrade() {
        return upGrade;
    }

    public void setUpGrade(int upGrade) {
        this.upGrade = upGrade;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public double getPrepaymentTaxes() {
        return prepaymentTaxes;
    }

    public void setPrepaymentTaxes(double prepaymentTaxes) {
        this.prepaymentTaxes = prepaymentTaxes;
    }
}
