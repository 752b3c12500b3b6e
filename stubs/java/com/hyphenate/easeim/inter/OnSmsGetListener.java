// Part of the stand-in for the app's IM module (com.hyphenate.easeim): told by ImSdk.toChat to open the chat at a position of the conversation list.
package com.hyphenate.easeim.inter;

public interface OnSmsGetListener {
    void onGetFinish(int position);
}
