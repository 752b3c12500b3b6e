/*
 * Holds one code key and value, the company it belongs to, and a checked flag that a selection
 * list can toggle. codeKey and codeValue have no setters, so only code that writes the fields
 * directly can fill them.
 */
package com.zalrara.tax.app.activity.cost.model;

public class CommonCodeInfo {
    private String codeKey;
    private String codeValue;
    private int companyId;
    private String companyName;
    private boolean checked;

    public String getCodeKey() {
        return codeKey;
    }

    public String getCodeValue() {
        return codeValue;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
