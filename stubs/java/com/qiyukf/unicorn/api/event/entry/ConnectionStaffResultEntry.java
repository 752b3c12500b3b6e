// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry (not in
// any registry here): the result code of connecting a session to staff.
package com.qiyukf.unicorn.api.event.entry;

public class ConnectionStaffResultEntry {
    private final int code;

    public ConnectionStaffResultEntry(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
