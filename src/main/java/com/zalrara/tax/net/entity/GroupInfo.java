package com.zalrara.tax.net.entity;

/**
 * A code table entry: codeKey is the code, codeValue its label. choosed marks the entry picked in
 * a filter list.
 */
public class GroupInfo {
    private String codeKey;
    private String codeValue;
    private boolean choosed;

    public GroupInfo(boolean choosed, String codeValue, String codeKey) {
        this.choosed = choosed;
        this.codeValue = codeValue;
        this.codeKey = codeKey;
    }

    public GroupInfo() {
    }

    public String getCodeKey() {
        return codeKey;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
