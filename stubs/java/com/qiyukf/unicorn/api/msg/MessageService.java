// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.msg.MessageService (not in any registry here):
// sends a message into its service session (shown in the service screen); a message for no open session is
// dropped (returns false).
package com.qiyukf.unicorn.api.msg;

import android.util.Log;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ServiceSession;

public class MessageService {
    public static boolean sendMessage(IMMessage message) {
        boolean sent = ServiceSession.add(message);
        if (!sent) {
            Log.w("Unicorn", "sendMessage: no open service session for this message");
        }
        return sent;
    }
}
