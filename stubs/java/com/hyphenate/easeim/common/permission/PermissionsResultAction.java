// Part of the stand-in for the app's IM module (com.hyphenate.easeim): told whether all requested permissions were
// granted, or which one was denied.
package com.hyphenate.easeim.common.permission;

public interface PermissionsResultAction {
    void onGranted();

    void onDenied(String permission);
}
