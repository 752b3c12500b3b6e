// Part of the stand-in for the app's IM module (com.hyphenate.easeim): given to ImSdk.registerConferenceState, told
// when a conference changes state.
package com.hyphenate.easeim.inter;

public interface OnConferenceStateListener {
    void onStateChange(boolean isGroup, String conferenceId, String memberId, int state);
}
