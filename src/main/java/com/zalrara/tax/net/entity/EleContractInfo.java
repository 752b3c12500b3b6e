/*
 * A contract's title, a numeric status and three addresses, one each for signing, viewing and
 * sharing, all read-only.
 */
package com.zalrara.tax.net.entity;

public class EleContractInfo {
    private String title;
    private int status;
    private String signUrl;
    private String viewUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
