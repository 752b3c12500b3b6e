// Stand-in for hyphenate-chat's EMChatManager (the served class builds native listeners when constructed, and its
// native library can't load on this JVM): the chat manager of the EMClient stand-in, with only the members the
// project's IM screens and the easeui code they run call. No message arrives without a server connection, so the
// listeners are kept but never called.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }
}
