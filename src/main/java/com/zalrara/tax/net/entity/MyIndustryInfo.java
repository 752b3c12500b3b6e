/*
 * Wrapper around a list of name/value pairs. getIndustryOwned returns the stored list itself,
 * which may be null.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class MyIndustryInfo {
    private List<IndustryOwnedBean> industryOwned;

    public List<IndustryOwnedBean> getIndustryOwned() {
        return industryOwned;
    }

    public static class IndustryOwnedBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
