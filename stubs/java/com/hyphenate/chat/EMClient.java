// Stand-in for hyphenate-chat's EMClient (the served class loads the SDK's native library on init, which this JVM
// can't load): a plain in-memory client with only the members the project's IM screens and the easeui/SDK code they
// run call. It has no server connection: listeners are kept but no connection event ever occurs.
package com.hyphenate.chat;

import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    // The served chat manager keeps its listeners in plain lists; its native-backed members are not reached.
    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** The native SDK is never initialised here (EMLog asks this to choose android.util.Log). */
    public boolean isSdkInited() {
        return false;
    }
}
