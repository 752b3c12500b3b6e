// Stand-in for the customer-service SDK's message type (com.qiyukf.nimlib.sdk.msg.model.IMMessage; not in any
// registry here): a text message in a service session, as UnicornMessageBuilder builds it.
package com.qiyukf.nimlib.sdk.msg.model;

public class IMMessage {
    private final String sessionId;
    private final String content;
    private final long time;

    public IMMessage(String sessionId, String content, long time) {
        this.sessionId = sessionId;
        this.content = content;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
