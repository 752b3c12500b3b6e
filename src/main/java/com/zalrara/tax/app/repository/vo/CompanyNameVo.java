/*
 * Holds a company name as up to four separate parts plus the assembled full name, along with two
 * boolean flags. Only secondName and select have setters; every other field can be read but not
 * changed through this class.
 */
package com.zalrara.tax.app.repository.vo;

/**
 * A generated company name. isRandom marks a name without meaning; select is the local pick.
 */
public class CompanyNameVo {
    private String firstName;
    private String secondName;
    private String thirdName;
    private String fourthName;
    private String companyName;
    private boolean isRandom;
    private boolean select;

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getFourthName() {
        return fourthName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * The getter name keeps the field's own is prefix, which is why it reads isIsRandom.
     */
    public boolean isIsRandom() {
        return isRandom;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
