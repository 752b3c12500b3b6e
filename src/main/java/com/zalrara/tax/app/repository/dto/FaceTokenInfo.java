/*
 * Read-only bundle of three strings: a ticket id, a token, and a flag that is kept as text rather
 * than a boolean.
 */
package com.zalrara.tax.app.repository.dto;

public class FaceTokenInfo {
    private String ticketId;
    private String token;
    private String fvbOnlyFlag;

    public String getTicketId() {
        return ticketId;
    }

    public String getToken() {
        return token;
    }

    public String getFvbOnlyFlag() {
        return fvbOnlyFlag;
    }
}
