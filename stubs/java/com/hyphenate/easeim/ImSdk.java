// Stand-in for the app's IM module entry point (com.hyphenate.easeim, built on the Hyphenate SDK), which no registry
// serves. EMClient cannot start on the JVM (it loads a native library on init), so this keeps a plain in-memory
// stand-in of what the app calls: the login state (the signed-in user), the listeners the app registers, and the
// unread count. It has no server connection and no message transport: no message, conversation or group ever
// arrives, so nothing is unread and no connection or conference event is ever reported.
package com.hyphenate.easeim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.easeim.inter.OnConferenceStateListener;
import com.hyphenate.easeim.inter.OnConnectionListener;
import com.hyphenate.easeim.inter.OnConversationListItemClick;
import com.hyphenate.easeim.inter.OnLoginCallBank;
import com.hyphenate.easeim.inter.OnSmsGetListener;
import com.hyphenate.easeim.section.conversation.ConversationListActivity;

public class ImSdk {
    private static final ImSdk INSTANCE = new ImSdk();

    private volatile String currentUser;
    private OnConversationListItemClick onConversationListItemClick;
    private OnSmsGetListener onSmsGetListener;

    public static ImSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Signs in as userName. Without a server any non-empty name and password are accepted; the result is reported
     * through callBack.
     */
    public void login(String userName, String password, OnLoginCallBank callBack) {
        boolean success = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
        if (success) {
            currentUser = userName;
        }
        callBack.onLoginCallBack(success);
    }

    public void logout() {
        currentUser = null;
    }

    public boolean checkLoginHuanXin() {
        return currentUser != null;
    }

    /**
     * Messages not yet read over all conversations: none, as the stand-in receives no messages.
     */
    public int getUnreadMessageCount() {
        return 0;
    }

    public void toConversationList(Context context) {
        Intent intent = new Intent(context, ConversationListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the chat at position of the shown conversation list, through the list that registered as SMS listener.
     */
    public void toChat(int position) {
        if (onSmsGetListener != null) {
            onSmsGetListener.onGetFinish(position);
        }
    }

    public void setOnSmsGetListener(OnSmsGetListener listener) {
        onSmsGetListener = listener;
    }

    public void setOnConversationListItemClick(OnConversationListItemClick listener) {
        onConversationListItemClick = listener;
    }

    public OnConversationListItemClick getOnConversationListItemClick() {
        return onConversationListItemClick;
    }

    /** Without a server connection no connection event occurs, so the listener is not kept. */
    public void registerOnConnectionListener(OnConnectionListener listener) {
    }

    /** The stand-in holds no conferences, so no state change occurs and the listener is not kept. */
    public void registerConferenceState(OnConferenceStateListener listener) {
    }
}
