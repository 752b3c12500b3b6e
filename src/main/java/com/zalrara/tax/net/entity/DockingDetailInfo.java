/*
 * One contact's full record: the type as a number and as text, name, email, tel, wechartAccount,
 * and an address split into expressAddress, province, city and district. It shares type, typeStr,
 * name and tel with DockingListInfo, which adds an id that this class lacks.
 */
package com.zalrara.tax.net.entity;

public class DockingDetailInfo {
    private int type;
    private String typeStr;
    private String name;
    private String email;
    private String tel;
    private String wechartAccount;
    private String expressAddress;
    private String province;
    private String city;
    private String district;

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getWechartAccount() {
        return wechartAccount;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
