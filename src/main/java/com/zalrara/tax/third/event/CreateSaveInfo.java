package com.zalrara.tax.third.event;

/**
 * Sticky event carrying the company being created: its id, company type and customer type.
 */
public class CreateSaveInfo {
    private String companyId;
    private int companyType;
    private int customerType;

    public CreateSaveInfo(String companyId, int companyType, int customerType) {
        this.companyId = companyId;
        this.companyType = companyType;
        this.customerType = customerType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public int getCustomerType() {
        return customerType;
    }
}
