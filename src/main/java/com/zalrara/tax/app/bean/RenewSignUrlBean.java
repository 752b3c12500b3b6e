/*
 * Read-only holder of a single contract URL string.
 */
package com.zalrara.tax.app.bean;

public class RenewSignUrlBean {
    private String contractUrl;

    public String getContractUrl() {
        return contractUrl;
    }
}
