/*
 * Serializable, fully mutable service team record: an int id with team name, tel and service type
 * text, each with a getter and a setter.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

/**
 * All fields are int or String, so the whole object serializes as is. A new field of a
 * non-serializable type would break that.
 */
public class ServiceTeamInfo implements Serializable {
    private int id;
    private String serviceTeamName;
    private String tel;
    private String serviceTypeStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServiceTeamName() {
        return serviceTeamName;
    }

    public void setServiceTeamName(String serviceTeamName) {
        this.serviceTeamName = serviceTeamName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }
}
