// Stand-in for the push SDK's Meizu channel receiver org.android.agoo.mezu.MeizuPushReceiver (not in any
// registry here). Only the Meizu push service sends it broadcasts; with no Meizu channel here (MeizuRegister
// registers none) it receives nothing, and ignores anything it is sent.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
