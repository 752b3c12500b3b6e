// Stand-in for the push SDK's vivo channel registrar org.android.agoo.vivo.VivoRegister (not in any registry here).
// The vendor channel works only on that vendor's phones with its push service; this machine has neither, so
// register only notes that the channel is not used (the push SDK's own channel still runs).
package org.android.agoo.vivo;

import android.app.Application;
import android.util.Log;

public class VivoRegister {
    public static void register(Application application) {
        Log.i("AgooChannel", "vivo push channel not available here; not registered");
    }
}
