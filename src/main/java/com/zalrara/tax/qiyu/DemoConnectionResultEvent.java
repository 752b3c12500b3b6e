/*
 * Receives the customer-service SDK's result of trying to connect the user to a staff member.
 */
package com.zalrara.tax.qiyu;

import android.content.Context;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;

public class DemoConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {

    @Override
    public void onEvent(ConnectionStaffResultEntry connectionStaffResultEntry, Context context, EventCallback<ConnectionStaffResultEntry> eventCallback) {

        // The result code is read but not stored or passed on, and eventCallback is not invoked.
        connectionStaffResultEntry.getCode();
    }
}
