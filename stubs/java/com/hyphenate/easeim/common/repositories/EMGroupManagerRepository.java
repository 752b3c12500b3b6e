// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the groups of the signed-in user, from ImSdk's
// in-memory stand-in (EMClient's group manager needs its native library). The stand-in joins no groups, so a
// signed-in user gets an empty list.
package com.hyphenate.easeim.common.repositories;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeim.ImSdk;
import com.hyphenate.easeim.common.interfaceOrImplement.ResultCallBack;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManagerRepository {

    /** Answers later on the main thread, as the SDK answers after its request rather than during the call. */
    public void getAllGroups(ResultCallBack<List<EMGroup>> callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ImSdk.getInstance().checkLoginHuanXin()) {
                callBack.onSuccess(new ArrayList<>());
            } else {
                callBack.onError(EMError.USER_NOT_LOGIN, "未登录");
            }
        });
    }
}
