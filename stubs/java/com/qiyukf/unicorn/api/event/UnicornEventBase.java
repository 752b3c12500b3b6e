// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.event.UnicornEventBase (not in any registry
// here): an app handler for a service event (e.g. asking for staff, the result of connecting to staff).
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);
}
