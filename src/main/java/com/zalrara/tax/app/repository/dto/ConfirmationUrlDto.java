/*
 * Plain holder that pairs a confirmation name with a URL string; both fields start null and are
 * stored as given.
 */
package com.zalrara.tax.app.repository.dto;

public class ConfirmationUrlDto {

    private String confirmName;
    private String confirmUrl;

    public String getConfirmName() {
        return confirmName;
    }

    public void setConfirmName(String confirmName) {
        this.confirmName = confirmName;
    }

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }
}
