package com.zalrara.tax.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.zalrara.tax.net.entity.UserInfo;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;

/**
 * Keeps the signed-in user as JSON in the app's preferences, so the session survives restarts.
 */
public class UserCache {
    private static final String KEY = "userInfo";
    private final Context context;
    private final Gson gson = new Gson();

    public UserCache(Context context) {
        this.context = context;
    }

    public void save(UserInfo userInfo) {
        SharedUtil.save(context, KEY, gson.toJson(userInfo));
    }

    public void remove() {
        SharedUtil.remove(context, KEY);
    }

    /**
     * Null when nothing is stored or the stored text cannot be read.
     */
    public UserInfo get() {
        String json = SharedUtil.getString(context, KEY);
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, UserInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
