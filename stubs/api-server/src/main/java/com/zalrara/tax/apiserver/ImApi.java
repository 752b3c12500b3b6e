package com.zalrara.tax.apiserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The IM paths: the signed-in user's IM account, made on the first request and kept (user name and password) for the
 * later ones, as the app signs in to the IM service with them.
 */
final class ImApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ImApi() {
    }

    static void register(ApiServer s) {
        Map<String, Map<String, Object>> imAccounts = new HashMap<>();
        s.on("app/userInfo/getHuanxinUser", true, c -> imAccounts.computeIfAbsent(c.user.userId, userId -> {
            Map<String, Object> m = new HashMap<>();
            m.put("easemobUserName", "im" + userId);
            m.put("easemobPassWord", Long.toHexString(RANDOM.nextLong()));
            return m;
        }));
    }
}
