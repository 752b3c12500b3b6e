/*
 * Holds an industry name, a tax info name and two int flags for a product view, read and written
 * directly through getters and setters.
 */
package com.zalrara.tax.net.entity;

public class ParkDetailProudctInfo {
    private String industryName;
    private String taxInfoName;
    /**
     * Defaults to 0, so an unset instance reads as the 0 case listed here.
     */
    private int pageType;//单或合，1：单；0：合
    /**
     * Also defaults to 0, so the first listed case is what an unset instance reports.
     */
    private int companyType;//0:一般纳税人  1：小规模

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getTaxInfoName() {
        return taxInfoName;
    }

    public void setTaxInfoName(String taxInfoName) {
        this.taxInfoName = taxInfoName;
    }

}
