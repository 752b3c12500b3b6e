/*
 * Serializable pair of an int scopeId and its scopeName, exposed read-only. Both field types can
 * be serialized.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class IndustryDetailInfo implements Serializable {
    private int scopeId;
    private String scopeName;

    public int getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }
}
