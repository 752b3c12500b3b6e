/*
 * Read-only holder of a title, a URL and a status, all kept as strings.
 */
package com.zalrara.tax.app.bean;

public class BackSignChooseBean {
    private String title;
    private String url;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
