/*
 * Mutable key/value option with a select flag. Every field has a setter, so callers can build or
 * edit entries as well as read them.
 */
package com.zalrara.tax.net.entity;

public class InvoiceRevokeReasonInfo {
    private String key;
    private String value;
    /**
     * Defaults to false. Only setSelect changes it.
     */
    private boolean select;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
