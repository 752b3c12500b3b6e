/*
 * Holds only a version string, read through its single getter.
 */
package com.zalrara.tax.app.activity.launcher.model;

public class UseLicenseBean {
    private String version;

    public String getVersion() {
        return version;
    }
}
