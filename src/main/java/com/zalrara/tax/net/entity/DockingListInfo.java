/*
 * A short record for each contact. id is the field DockingDetailInfo lacks; the other four match
 * that class's fields by name.
 */
package com.zalrara.tax.net.entity;

public class DockingListInfo {
    private int id;
    private int type;
    private String typeStr;
    private String name;
    private String tel;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
