package com.zalrara.tax.apiserver;

import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The device paths: push device tokens (app/userLogin/checkUserToken; login then binds the token to the account),
 * crash logs (api/com/saveLog), usage events (app/buriedPoint/upload, a path this stand-in chooses: the app's code
 * names none) and the face-check tickets (app/auth/fvbOnlyToken issues a ticket and its verification token for a
 * company of the user; app/auth/checkFvbOnlyStatus accepts the ticket once, for that user and company).
 * The state is kept here for the paths and for whoever runs the server.
 */
public final class PushApi {

    /** Device tokens that announced themselves, with their phone type. */
    public final Map<String, String> devices = new LinkedHashMap<>();
    /** Crash logs received, each with logcat, saveTime, versionName and deviceInfo. */
    public final List<JsonObject> crashLogs = new ArrayList<>();
    /** Usage events received, as sent. */
    public final List<JsonObject> events = new ArrayList<>();
    /** Face-check tickets issued and not yet used: ticketId to userId/companyId. */
    private final Map<String, String> tickets = new HashMap<>();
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
        s.on("app/auth/fvbOnlyToken", true, c -> {
            String ticketId = UUID.randomUUID().toString();
            tickets.put(ticketId, c.user.userId + "/" + c.need("companyId", "缺少公司"));
            Map<String, Object> m = new HashMap<>();
            m.put("ticketId", ticketId);
            m.put("token", UUID.randomUUID().toString().replace("-", ""));
            // 0: the full face check (this stand-in issues no silent-authorisation tickets).
            m.put("fvbOnlyFlag", 0);
            return m;
        });
        s.on("app/auth/checkFvbOnlyStatus", true, c -> {
            String owner = c.user.userId + "/" + c.str("companyId");
            if (!owner.equals(tickets.get(c.need("ticketId", "缺少认证单号")))) {
                throw new ApiError(1, "认证单号无效");
            }
            tickets.remove(c.str("ticketId"));
            verified.add(owner);
            for (ApiServer.Handler then : s.faceChecks) {
                then.handle(c);
            }
            return null;
        });
    }
}
