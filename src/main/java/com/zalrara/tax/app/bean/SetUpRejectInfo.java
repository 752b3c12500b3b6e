/*
 * Read-only pair of a name and a reject reason, both strings.
 */
package com.zalrara.tax.app.bean;

public class SetUpRejectInfo {
    private String name;
    private String rejectReason;

    public String getName() {
        return name;
    }

    public String getRejectReason() {
        return rejectReason;
    }
}
