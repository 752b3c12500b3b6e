// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.ConsultSource (not in any registry here): where
// a service session was opened from (page URI, page title, free text), kept with the session.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String sourceUri;
    public final String sourceTitle;
    public final String custom;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
