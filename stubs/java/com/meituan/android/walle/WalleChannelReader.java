// Stand-in for Walle's com.meituan.android.walle.WalleChannelReader, which no registry here serves. Walle reads
// the channel written into the signing block of the installed APK; builds here write none (there is no APK
// signing step), so the channel is unknown: null, as Walle answers for an APK without a channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
