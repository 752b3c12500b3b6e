// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.event.entry.RequestStaffEntry (not in any
// registry here): a request to be put through to staff, in a session.
package com.qiyukf.unicorn.api.event.entry;

public class RequestStaffEntry {
    private final String sessionId;
    private final long staffId;

    public RequestStaffEntry(String sessionId, long staffId) {
        this.sessionId = sessionId;
        this.staffId = staffId;
    }

    @Override
    public String toString() {
        return "RequestStaffEntry{sessionId=" + sessionId + ", staffId=" + staffId + "}";
    }
}
