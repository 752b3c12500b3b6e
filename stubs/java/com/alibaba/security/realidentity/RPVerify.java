// Stand-in for the face verification SDK's com.alibaba.security.realidentity.RPVerify (a vendor download, not in
// any registry here; the machine has no camera nor the vendor's verification service).
// How the real flow works: the app's backend issues a verification token, the SDK runs the face step for it,
// and the app then asks its backend for the outcome of that ticket (checkFvbOnlyStatus / getMaterial); the
// backend's answer is what counts. This stand-in does no face step: for a token the backend issued (a
// non-blank one) it reports the face step as done (AUDIT_PASS), so the app goes on to ask its backend (or the
// backend stand-in), whose answer for that ticket decides; with no token, or before init, it reports AUDIT_NOT.
// The answer comes asynchronously on the main thread, as after the SDK's own screen.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RPVerify {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void start(Context context, String token, RPEventListener listener) {
        final RPResult result;
        final String code;
        final String msg;
        if (appContext == null) {
            result = RPResult.AUDIT_NOT;
            code = "-1";
            msg = "RPVerify.init was not called";
        } else if (TextUtils.isEmpty(token) || token.trim().isEmpty()) {
            result = RPResult.AUDIT_NOT;
            code = "-1";
            msg = "no verification token";
        } else {
            result = RPResult.AUDIT_PASS;
            code = "1";
            msg = "face step done; the backend decides the outcome of this token";
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result, code, msg));
    }
}
