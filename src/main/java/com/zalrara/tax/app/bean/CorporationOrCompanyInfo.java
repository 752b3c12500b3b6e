/*
 * Read-only holder of a name, an ID card number, a mobile number and an email, all strings,
 * exposed only through getters.
 */
package com.zalrara.tax.app.bean;

public class CorporationOrCompanyInfo {
    private String name;
    private String idCard;
    private String mobile;
    private String email;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
