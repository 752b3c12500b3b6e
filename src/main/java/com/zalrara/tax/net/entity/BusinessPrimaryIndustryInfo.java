/*
 * An id, a name and a flag for each industry; with no setters, all three stay as decoded.
 */
package com.zalrara.tax.net.entity;

public class BusinessPrimaryIndustryInfo {
    private int id;
    private String industryName;
    private boolean ashFlag; // 置灰

    public int getId() {
        return id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public boolean isAshFlag() {
        return ashFlag;
    }
}
