// Stand-in for the face verification SDK's com.alibaba.security.realidentity.RPEventListener (a vendor
// download, not in any registry here).
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    /** Called once on the main thread when the verification started by RPVerify.start ends. */
    public abstract void onFinish(RPResult result, String code, String msg);
}
