// Stand-in for the customer-service SDK's com.qiyukf.nimlib.sdk.RequestCallback (not in any registry here).
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
