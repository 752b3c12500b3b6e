// Stand-in for the push SDK's Huawei channel registrar org.android.agoo.huawei.HuaWeiRegister (not in any registry here).
// The vendor channel works only on that vendor's phones with its push service; this machine has neither, so
// register only notes that the channel is not used (the push SDK's own channel still runs).
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("AgooChannel", "Huawei push channel not available here; not registered");
    }
}
