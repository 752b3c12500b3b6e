// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the result of a repository call.
package com.hyphenate.easeim.common.interfaceOrImplement;

public interface ResultCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
