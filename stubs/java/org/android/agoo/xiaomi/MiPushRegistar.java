// Stand-in for the push SDK's Xiaomi channel registrar org.android.agoo.xiaomi.MiPushRegistar (not in any registry here).
// The vendor channel works only on that vendor's phones with its push service; this machine has neither, so
// register only notes that the channel is not used (the push SDK's own channel still runs).
package org.android.agoo.xiaomi;

import android.app.Application;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Application application, String appId, String appKey) {
        Log.i("AgooChannel", "Xiaomi push channel not available here; not registered");
    }
}
