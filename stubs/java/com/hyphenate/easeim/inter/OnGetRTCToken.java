// Part of the stand-in for the app's IM module (com.hyphenate.easeim): receives a conference token and uid (token null on failure).
package com.hyphenate.easeim.inter;

public interface OnGetRTCToken {
    void onGetToken(String token, int uid);
}
