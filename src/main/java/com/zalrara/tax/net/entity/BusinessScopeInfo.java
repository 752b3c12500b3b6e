/*
 * Wraps a single name, which is set only by decoding.
 */
package com.zalrara.tax.net.entity;

public class BusinessScopeInfo {
    private String name;

    public String getName() {
        return name;
    }
}
