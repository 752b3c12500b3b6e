/*
 * Mutable, Serializable holder for one row of a customer list: company id, name, legal field,
 * responsible field, creation text, taxpayer field and a selected flag. Each getter and setter
 * copies its field directly, with no checks.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

/**
 *
 * Description: 云管云用户列表
 */
@SuppressWarnings("unused")
public class YgyCustomer implements Serializable {

    private String ygyCompanyId;
    /**
     * companyLegal starts as an empty string, so getCompanyLegal returns "" until it is set, while
     * the other String fields return null.
     */
    private String companyLegal = "";
    private String responsible;
    private String companyName;
    private String createTi;
    private String taxpayer;

    /**
     * selected starts false, is not linked to any other field, and is not transient, so it is
     * serialized along with the rest of the row.
     */
    private boolean selected = false;

    public String getYgyCompanyId() {
        return ygyCompanyId;
    }

    public void setYgyCompanyId(String ygyCompanyId) {
        this.ygyCompanyId = ygyCompanyId;
    }

    public String getCompanyLegal() {
        return companyLegal;
    }

    public void setCompanyLegal(String companyLegal) {
        this.companyLegal = companyLegal;
    }

    public String getResponsible() {
        return responsible;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTi() {
        return createTi;
    }

    public void setCreateTi(String createTi) {
        this.createTi = createTi;
    }

    public String getTaxpayer() {
        return taxpayer;
    }

    public void setTaxpayer(String taxpayer) {
        this.taxpayer = taxpayer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
