/*
 * Links an epId and an industry id with the industry's name, as three plain fields with
 * pass-through accessors. Both ids are ints, so an unset one reads 0.
 */
package com.zalrara.tax.net.entity;

public class IndustryInfo {
    private int epId;
    private int industryId;
    private String industryTypeName;

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }
}
