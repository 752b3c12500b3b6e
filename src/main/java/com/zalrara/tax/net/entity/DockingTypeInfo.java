/*
 * Pairs a numeric contact type with its display name. The two fields are set and read
 * independently, with no link kept between them.
 */
package com.zalrara.tax.net.entity;

public class DockingTypeInfo {
    private int type;//对接人类型
    private String contactsType;//对接人类型名称

    public String getContactsType() {
        return contactsType;
    }

    public void setContactsType(String contactsType) {
        this.contactsType = contactsType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
