/*
 * Mutable holder for one levy option: a grade id, sales scope, remark, tax rate text and a start
 * record number. Each field is copied straight through a getter and setter without checks.
 */
package com.zalrara.tax.net.entity;

/**
 * 进件选择  征收方式
 */

public class TaxesInfo {

    private int gradeId;
    private String remark;
    private String salesScope;
    private int startRecordNumb;
    /**
     * The tax rate is held only as text, so any numeric use means the caller must parse it first.
     */
    private String taxRateStr;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesScope() {
        return salesScope;
    }

    public void setSalesScope(String salesScope) {
        this.salesScope = salesScope;
    }

    public int getStartRecordNumb() {
        return startRecordNumb;
    }

    public void setStartRecordNumb(int startRecordNumb) {
        this.startRecordNumb = startRecordNumb;
    }

    public String getTaxRateStr() {
        return taxRateStr;
    }

    public void setTaxRateStr(String taxRateStr) {
        this.taxRateStr = taxRateStr;
    }
}
