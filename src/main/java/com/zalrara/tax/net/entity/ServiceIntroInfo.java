/*
 * Read-only holder of a single title string.
 */
package com.zalrara.tax.net.entity;

public class ServiceIntroInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
