// Part of the stand-in for the app's IM module (com.hyphenate.easeim): receives the users of a conference channel
// (null on failure).
package com.hyphenate.easeim.inter;

import com.hyphenate.easeim.AgoraUsersBean;

import java.util.List;

public interface OnGetAgoraUsers {
    void onGetAgoraUsers(List<AgoraUsersBean> users);
}
