// Part of the stand-in for the app's IM module (com.hyphenate.easeim): what BaseActivity.parseResource calls for a
// Resource. hideErrorMsg keeps an error from being shown as a toast.
package com.hyphenate.easeim.common.interfaceOrImplement;

public abstract class OnResourceParseCallback<T> {
    public final boolean hideErrorMsg;

    public OnResourceParseCallback() {
        this(false);
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);
}
