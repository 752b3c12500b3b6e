/*
 * Keeps the settings for permission requests on one shared instance: the rationale text, whether a
 * denial leads to the app settings page, and the result callback. It offers a request method for
 * each permission group, each passing its own request code to applyPermission, and shows the
 * dialog that sends the user to the system app-details page. Because getInstance resets the
 * rationale and the settings flag, configuration must be chained on the same getInstance call that
 * starts the request, while the callback stays until it is replaced.
 */
package com.zalrara.tax.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionManager extends BasePermissionManager {

    /**
     * Request codes handed to EasyPermissions; in PermissionFragment only 111 is matched by an
     * annotation.
     */
    public static final int PERM_SOME = 110;
    public static final int PERM_CALL_PHONE = 111;
    public static final int PERM_PHONE_STATE = 112;
    public static final int PERM_READ_EXTERNAL_STORAGE = 113;
    public static final int PERM_WRITE_EXTERNAL_STORAGE = 114;
    public static final int PERM_READ_AND_WRITE_EXTERNAL_STORAGE = 115;
    public static final int PERM_ACCESS_LOCATION = 116;
    public static final int PERM_READ_CONTACTS = 117;
    public static final int PERM_CAMERA = 118;
    /**
     * Matched in PermissionFragment.onActivityResult to recognise a return from the settings page.
     */
    public static final int APP_SETTINGS_RC = 7777;
    public static PermissionManager permissionManager;

    public static PermissionManager getInstance() {
        if (permissionManager == null) {
            synchronized (PermissionManager.class) {
                if (permissionManager == null) {
                    permissionManager = new PermissionManager();
                }
            }
        }
        // Every call restores the default rationale and turns off the settings jump. For example,
        // getInstance().isJumpAppSettings(true).applyCallPhone() requests with the flag true, but
        // calling getInstance().isJumpAppSettings(true) and then getInstance().applyCallPhone()
        // requests with it false. The callback set through onApplyResult is not reset.
        permissionManager.describe("使用此功能需要授予以下权限");
        permissionManager.isJumpAppSettings(false);
        return permissionManager;
    }

    private String des;
    private OnApplyResult onApplyResult;
    private boolean isJumpAppSettings;

    public OnApplyResult getOnApplyResult() {
        return onApplyResult;
    }

    public PermissionManager describe(String s) {
        des = s;
        return this;
    }

    public PermissionManager onApplyResult(OnApplyResult onApplyResult) {
        this.onApplyResult = onApplyResult;
        return this;
    }

    public PermissionManager isJumpAppSettings(boolean isJumpAppSettings) {
        this.isJumpAppSettings = isJumpAppSettings;
        return this;
    }

    @Override
    public boolean checkPermission(String... perms) {
        return super.checkPermission(perms);
    }

    /**
     * 跳到权限设置界面
     */
    public void goAppSettings(Fragment fragment) {
        Activity context = this.getCurrentActivity();
        // The dialog cannot be cancelled by back or an outside touch, so the user must pick a
        // button.
        new AlertDialog.Builder(context).setCancelable(false).setMessage("您已拒绝授予权限，有可能导致App不能正确运行，您可到App设置里去授权").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.getPackageName(), null));
                // Started from the fragment, so the result arrives at
                // PermissionFragment.onActivityResult, which calls onSettingBack and removes the
                // fragment.
                fragment.startActivityForResult(intent, PermissionManager.APP_SETTINGS_RC);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling removes the fragment without any further callback, since
                // PermissionFragment already called onDenied before showing this dialog.
                if (fragment != null) {
                    ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                            .remove(fragment).commitAllowingStateLoss();
                } else {
                    context.finish();
                }
            }
        }).setTitle("需要授权").show();
    }

    /**
     * Shows the same dialog, but the settings page is started from the current activity. Its
     * result therefore goes to that activity, not to PermissionFragment, and cancelling finishes
     * the activity.
     */
    public void goAppSettings(Activity activity) {
        Activity context = this.getCurrentActivity();
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage("您已拒绝授予权限，有可能导致App不能正确运行，您可到App设置里去授权")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivityForResult(intent, PermissionManager.APP_SETTINGS_RC);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.finish();
            }
        }).setTitle("需要授权").show();
    }

    /**
     * Uses PERM_SOME, so every group requested this way shares one request code.
     */
    public void applyPermissions(String... perms) {
        applyPermission(des, PERM_SOME, isJumpAppSettings, perms);
    }

    public void applyReceiveAndReadSms() {
        // Both SMS permissions must be granted before onGranted runs.
        applyPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
    }

    public void applyCallPhone() {
        applyPermission(des, PERM_CALL_PHONE, isJumpAppSettings, Manifest.permission.CALL_PHONE);
    }

    public void applyPhoneState() {
        applyPermission(des, PERM_PHONE_STATE, isJumpAppSettings, Manifest.permission.READ_PHONE_STATE);
    }

    public void applyReadContects() {
        applyPermission(des, PERM_READ_CONTACTS, isJumpAppSettings, Manifest.permission.READ_CONTACTS);
    }

    public void applyReadStorage() {
        applyPermission(des, PERM_READ_EXTERNAL_STORAGE, isJumpAppSettings, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void applyWriteStorage() {
        applyPermission(des, PERM_WRITE_EXTERNAL_STORAGE, isJumpAppSettings, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void applyReadAndWriteStorage() {
        // Both storage permissions must be granted before onGranted runs; granting only one of
        // them counts as a denial.
        String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        applyPermission(des, PERM_READ_AND_WRITE_EXTERNAL_STORAGE, isJumpAppSettings, perms);
    }

    public void applyLocation() {
        String[] perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // The same all-or-nothing rule applies, so granting only coarse location counts as a
        // denial.
        applyPermission(des, PERM_ACCESS_LOCATION, isJumpAppSettings, perms);
    }

}
