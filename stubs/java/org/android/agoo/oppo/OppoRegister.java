// Stand-in for the push SDK's OPPO channel registrar org.android.agoo.oppo.OppoRegister (not in any registry here).
// The vendor channel works only on that vendor's phones with its push service; this machine has neither, so
// register only notes that the channel is not used (the push SDK's own channel still runs).
package org.android.agoo.oppo;

import android.app.Application;
import android.util.Log;

public class OppoRegister {
    public static void register(Application application, String appKey, String appSecret) {
        Log.i("AgooChannel", "OPPO push channel not available here; not registered");
    }
}
