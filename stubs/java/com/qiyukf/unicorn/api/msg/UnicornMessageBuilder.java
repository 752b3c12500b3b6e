// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.msg.UnicornMessageBuilder (not in any registry
// here): builds messages for the open service session.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ServiceSession;

public class UnicornMessageBuilder {
    /** The id of the open service session, or null if none is open. */
    public static String getSessionId() {
        return ServiceSession.id();
    }

    public static IMMessage buildTextMessage(String sessionId, String text) {
        return new IMMessage(sessionId, text, System.currentTimeMillis());
    }
}
