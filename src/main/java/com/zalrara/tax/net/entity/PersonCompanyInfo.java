/*
 * Company entry with an int companyId, a companyName, a long orderId, an int companyTypeFlag and a
 * checked flag. Only the last two can be changed after creation.
 */
package com.zalrara.tax.net.entity;

public class PersonCompanyInfo {
    private int companyId;
    private String companyName;
    /**
     * A long, unlike the string order ids in the other entities, so it can hold numbers beyond the
     * int range.
     */
    private long orderId;
    private int companyTypeFlag;
    private boolean checked;

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getCompanyTypeFlag() {
        return companyTypeFlag;
    }

    public void setCompanyTypeFlag(int companyTypeFlag) {
        this.companyTypeFlag = companyTypeFlag;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
