/*
 * A company name and its credit code. Serializable, so it can be put into an Intent or Bundle.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class CustomerResultInfo implements Serializable {
    private String companyName;
    private String creditCode;

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }
}
