/*
 * Decides whether permissions are already held. If they are not, it starts a request by attaching
 * a headless PermissionFragment, found by its tag, to the current activity; the fragment gets the
 * rationale, request code, permissions and settings flag as arguments. Results reach the callback
 * held by the PermissionManager singleton, which this code calls directly when everything is
 * already granted.
 */
package com.zalrara.tax.utils.permission;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalrara.tax.app.manager.ActivityManager;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BasePermissionManager {

    private static final String FRAGMENT_TAG = "permission_fragment_tag";

    /**
     * 获取当前Activity
     */
    public Activity getCurrentActivity() {
        return ActivityManager.getInstance().getCurrentActivity();
    }

    /**
     * 检测是否拥有权限
     */
    public boolean checkPermission(String... perms) {
        // Below Android 6.0, permissions are granted at install time, so the check always passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (getCurrentActivity() != null) {
            return EasyPermissions.hasPermissions(getCurrentActivity(), perms);
        }
        // With no current activity the answer is false, so applyPermission takes its request
        // branch and then returns early.
        return false;
    }

    /**
     * 申请权限
     *
     * @param desc 需要申请的权限提示语
     * @param isJumpAppSettings 权限拒绝后是否跳到settings页面
     * @param perms 需要申请的权限
     */
    public void applyPermission(String desc, int permsCode, boolean isJumpAppSettings, String... perms) {
        if (!checkPermission(perms)) {
            //没有权限，先申请权限
            Activity currentActivity = getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            FragmentManager currentFragmentManager = ((FragmentActivity) currentActivity).getSupportFragmentManager();
            // A fragment already under this tag means a request is in progress, so no second one
            // is added and the new request is dropped.
            PermissionFragment fragment = (PermissionFragment) currentFragmentManager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null && !currentFragmentManager.isDestroyed()) {
                fragment = new PermissionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("permsDesc", desc);
                bundle.putInt("permsCode", permsCode);
                bundle.putStringArray("perms", perms);
                bundle.putBoolean("isJumpAppSettings", isJumpAppSettings);
                fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the fragment be added even after the activity has
                // saved its state, where a plain commit would throw.
                currentFragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        } else {
            //如果有权限，执行通过权限回调
            if (PermissionManager.getInstance().getOnApplyResult() != null) {
                PermissionManager.getInstance().getOnApplyResult().onGranted();
            }
        }
    }

    public interface OnApplyResult{
        void onGranted();
        void onDenied();
        void onSettingBack();
    }

}
