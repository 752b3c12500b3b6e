package com.zalrara.tax.apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device paths: push device tokens (app/userLogin/checkUserToken; login then binds the token to the account),
 * crash logs (api/com/saveLog), usage events (app/buriedPoint/upload, a path this stand-in chooses: the app's code
 * names none), and the list of passed face checks (CreateApi serves app/auth/fvbOnlyToken and checkFvbOnlyStatus).
 * The state is kept here for the paths and for whoever runs the server.
 */
public final class PushApi {

    /** Device tokens that announced themselves, with their phone type. */
    public final Map<String, String> devices = new LinkedHashMap<>();
    /** Crash logs received, each with logcat, saveTime, versionName and deviceInfo. */
    public final List<JsonObject> crashLogs = new ArrayList<>();
    /** Usage events received, as sent. */
    public final List<JsonObject> events = new ArrayList<>();
    /** Companies whose legal person passed the face check, as userId/companyId. */
    public final List<String> verified = new ArrayList<>();

    PushApi(ApiServer s) {
        s.on("app/userLogin/checkUserToken", false, c -> {
            devices.put(c.need("deviceToken", "缺少设备号"), c.str("phoneType"));
            return null;
        });
        s.on("api/com/saveLog", false, c -> {
            c.need("logcat", "缺少日志");
            crashLogs.add(c.body);
            return null;
        });
        s.on("app/buriedPoint/upload", false, c -> {
            c.need("type", "缺少事件类型");
            events.add(c.body);
            return null;
        });
    }
}
