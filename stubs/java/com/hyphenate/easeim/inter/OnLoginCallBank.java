// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the result of ImSdk.login.
package com.hyphenate.easeim.inter;

public interface OnLoginCallBank {
    void onLoginCallBack(boolean isSuccess);
}
