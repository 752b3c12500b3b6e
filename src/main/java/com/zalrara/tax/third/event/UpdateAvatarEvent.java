/*
 * Event object carrying one avatar image URL, read through getUrl.
 */
package com.zalrara.tax.third.event;

public class UpdateAvatarEvent {
    private String url;

    public UpdateAvatarEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
