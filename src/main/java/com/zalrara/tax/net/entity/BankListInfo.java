/*
 * checked is the only field with a setter, so it is the one value the app changes on an instance;
 * the rest are read-only.
 */
package com.zalrara.tax.net.entity;

public class BankListInfo {
    private String userName;
    private String bankName;
    private String bankNum;
    private boolean checked;

    public String getUserName() {
        return userName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
