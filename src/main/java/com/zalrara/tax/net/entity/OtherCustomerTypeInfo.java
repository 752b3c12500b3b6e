/*
 * Read-only codeKey/codeValue pair, both strings, returned unchanged by the getters.
 */
package com.zalrara.tax.net.entity;

public class OtherCustomerTypeInfo {
    private String codeKey;
    private String codeValue;

    public String getCodeKey() {
        return codeKey;
    }

    public String getCodeValue() {
        return codeValue;
    }
}
