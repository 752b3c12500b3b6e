// Stand-in for the face verification SDK's com.alibaba.security.realidentity.RPResult (a vendor download, not in
// any registry here): the outcome reported to RPEventListener.onFinish, with its numeric code.
package com.alibaba.security.realidentity;

public enum RPResult {
    /** Verification not done (no token, or the SDK was not initialised). */
    AUDIT_NOT(-1),
    /** The face step finished for this token. */
    AUDIT_PASS(1);

    public final int code;

    RPResult(int code) {
        this.code = code;
    }
}
