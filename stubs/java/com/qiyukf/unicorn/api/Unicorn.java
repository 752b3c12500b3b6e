// Stand-in for the customer-service SDK's entry point com.qiyukf.unicorn.api.Unicorn (not in any registry here;
// the machine has no such service). init keeps the app key, options and image loader; setUserInfo keeps who is
// talking (answers onFailed(-1) before init, onFailed(-2) when its data is not a JSON list of fields); openServiceActivity opens a session and a plain service screen
// (ServiceMessageActivity) where the user's messages are listed; no staff is reachable, so none answer; logout
// forgets the user and closes the session. Callbacks come on the main thread, as the SDK's do.
package com.qiyukf.unicorn.api;

import org.json.JSONArray;
import org.json.JSONException;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.ServiceMessageActivity;

public class Unicorn {
    private static final String TAG = "Unicorn";
    /** RequestCallback.onFailed code when init has not succeeded. */
    private static final int CODE_NOT_INITIALISED = -1;
    /** RequestCallback.onFailed code when YSFUserInfo.data is not a JSON list of objects. */
    private static final int CODE_BAD_DATA = -2;
    private static Context appContext;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        if (context == null || TextUtils.isEmpty(appKey)) {
            Log.w(TAG, "init: no context or app key");
            return false;
        }
        appContext = context.getApplicationContext();
        options = ysfOptions == null ? new YSFOptions() : ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appContext == null) {
                if (callback != null) {
                    callback.onFailed(CODE_NOT_INITIALISED);
                }
                return;
            }
            if (!isFieldList(info.data)) {
                if (callback != null) {
                    callback.onFailed(CODE_BAD_DATA);
                }
                return;
            }
            userInfo = info;
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    private static boolean isFieldList(String data) {
        if (data == null) {
            return true;
        }
        try {
            JSONArray fields = new JSONArray(data);
            for (int i = 0; i < fields.length(); i++) {
                fields.getJSONObject(i);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (appContext == null) {
            Log.w(TAG, "openServiceActivity before init");
            return;
        }
        ServiceSession.open(source);
        boolean centre = options.uiCustomization != null && options.uiCustomization.titleCenter;
        Intent intent = new Intent(context, ServiceMessageActivity.class)
                .putExtra(ServiceMessageActivity.EXTRA_TITLE, title)
                .putExtra(ServiceMessageActivity.EXTRA_TITLE_CENTER, centre);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void logout() {
        userInfo = null;
        ServiceSession.close();
    }
}
