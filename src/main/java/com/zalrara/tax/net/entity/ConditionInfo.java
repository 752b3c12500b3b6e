/*
 * Two lists from one reply: areas, each with an adcode and a name, and industry types, each with a
 * numeric id and a name. Either list is null if the reply leaves it out, and a missing industryId
 * decodes as 0.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class ConditionInfo {
    private List<Address> addressList;
    private List<IndustryType> industryTypeList;

    public List<Address> getAddressList() {
        return addressList;
    }

    public List<IndustryType> getIndustryTypeList() {
        return industryTypeList;
    }

    public static class Address {
        private String adcode;
        private String name;

        public String getAdcode() {
            return adcode;
        }

        public String getName() {
            return name;
        }
    }

    public static class IndustryType {
        private int industryId;
        private String industryTypeName;

        public int getIndustryId() {
            return industryId;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }
    }
}
