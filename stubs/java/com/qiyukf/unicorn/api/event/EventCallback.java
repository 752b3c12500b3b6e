// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.event.EventCallback (not in any registry here):
// how an UnicornEventBase answers an event: stop it, or let it go on with the (possibly changed) entry.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onInterceptEvent();

    void onProcessEventSuccess(T entry);
}
