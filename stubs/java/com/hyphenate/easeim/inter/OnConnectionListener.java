// Part of the stand-in for the app's IM module (com.hyphenate.easeim): given to ImSdk.registerOnConnectionListener, told of an IM connection event with its code.
package com.hyphenate.easeim.inter;

public interface OnConnectionListener {
    void onConnection(int code);
}
