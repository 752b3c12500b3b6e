/*
 * Holds a legal representative's name, number, phone, e-mail and an extra e-mail. There are no
 * setters, so every field stays null until code that writes fields directly fills it.
 */
package com.zalrara.tax.app.activity.cost.model;

public class LegalPresentInfo {
    private String legalName;
    private String legalNum;
    private String legalPhone;
    private String legalEmail;
    private String additionalEmail;

    public String getLegalName() {
        return legalName;
    }

    public String getLegalNum() {
        return legalNum;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public String getLegalEmail() {
        return legalEmail;
    }

    public String getAdditionalEmail() {
        return additionalEmail;
    }
}
