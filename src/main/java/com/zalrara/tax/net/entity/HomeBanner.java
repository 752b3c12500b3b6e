/*
 * An image address, a link address and a name for each banner, all read-only.
 */
package com.zalrara.tax.net.entity;

public class HomeBanner {
    private String imageUrl;
    private String skipUrl;
    private String advertName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getAdvertName() {
        return advertName;
    }
}
