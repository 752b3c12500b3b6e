// Part of the stand-in for the customer-service SDK com.qiyukf.unicorn (not in any registry here): the one open
// service session (its id, where it was opened from, its messages) shared by Unicorn, MessageService,
// UnicornMessageBuilder and the service screen. Not an SDK class; the app does not use it.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ServiceSession {
    private static String id;
    private static ConsultSource source;
    private static final List<IMMessage> messages = new ArrayList<>();
    private static Runnable listener;

    private ServiceSession() {
    }

    /** Opens a session if none is open; returns its id. */
    static synchronized String open(ConsultSource from) {
        if (id == null) {
            id = UUID.randomUUID().toString();
            source = from;
        }
        return id;
    }

    static void close() {
        synchronized (ServiceSession.class) {
            id = null;
            source = null;
            messages.clear();
        }
        changed();
    }

    public static synchronized String id() {
        return id;
    }

    /** Adds the message to the open session; false if it names no open session. */
    public static boolean add(IMMessage message) {
        synchronized (ServiceSession.class) {
            if (id == null || message == null || !id.equals(message.getSessionId())) {
                return false;
            }
            messages.add(message);
        }
        changed();
        return true;
    }

    public static synchronized List<IMMessage> messages() {
        return new ArrayList<>(messages);
    }

    /** The service screen's hook, run after each change. */
    public static synchronized void setListener(Runnable onChange) {
        listener = onChange;
    }

    public static synchronized void removeListener(Runnable onChange) {
        if (listener == onChange) {
            listener = null;
        }
    }

    private static void changed() {
        Runnable l;
        synchronized (ServiceSession.class) {
            l = listener;
        }
        if (l != null) {
            l.run();
        }
    }
}
