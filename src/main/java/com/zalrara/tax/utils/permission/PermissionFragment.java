/*
 * Runs one runtime permission request through EasyPermissions, using the arguments set by
 * BasePermissionManager. It reports the outcome to the callback on the PermissionManager singleton
 * and then removes itself from its activity. The request starts in onCreate, and system results
 * are forwarded to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied. When
 * a denial leads to the settings dialog, removal waits until the user comes back from settings or
 * cancels.
 */
package com.zalrara.tax.utils.permission;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PermissionFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "PermissionFragment";

    private boolean isJumpAppSettings;
    private String[] permissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes so the request is not started again when the
        // activity is recreated.
        setRetainInstance(true);
        isJumpAppSettings = getArguments().getBoolean("isJumpAppSettings", false);
        permissions = getArguments().getStringArray("perms");
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, getArguments().getInt("permsCode", -1), getArguments().getStringArray("perms"))
                .setRationale(getArguments().getString("permsDesc"))
                .setNegativeButtonText("取消")
                .setPositiveButtonText("确定")
                .build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Success needs every requested permission. EasyPermissions reports the granted subset here
     * and the denied subset in onPermissionsDenied. For example, asking for both storage
     * permissions with only READ allowed gives a size of 1 against 2, so onDenied runs here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //如果有一项权限没有赋予，就算没有授权成功
        if (perms.size() == permissions.length) {
            if(PermissionManager.getInstance().getOnApplyResult() != null) {
                PermissionManager.getInstance().getOnApplyResult().onGranted();
            }
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } else {
            if (PermissionManager.getInstance().getOnApplyResult() != null) {
                PermissionManager.getInstance().getOnApplyResult().onDenied();
            }
            if (isJumpAppSettings) {
                // The fragment stays attached so that the settings screen's result comes back to
                // its onActivityResult.
                PermissionManager.getInstance().goAppSettings(this);
            } else {
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Acts only when every requested permission is in the denied list. A partial denial was
     * already treated as a denial in onPermissionsGranted, so onDenied fires once.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //全部权限都被拒绝时才处理
        if (perms.size() == permissions.length) {
            if (PermissionManager.getInstance().getOnApplyResult() != null) {
                PermissionManager.getInstance().getOnApplyResult().onDenied();
            }
            if (isJumpAppSettings) {
                PermissionManager.getInstance().goAppSettings(this);
            } else {
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    /**
     * 从App设置页面返回后回调这里
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PermissionManager.APP_SETTINGS_RC) {
            if (PermissionManager.getInstance().getOnApplyResult() != null) {
                PermissionManager.getInstance().getOnApplyResult().onSettingBack();
            }
        }
        // Removal happens for any request code, not only the settings one.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Code 111 equals PermissionManager.PERM_CALL_PHONE; EasyPermissions calls methods with this
     * annotation once all permissions for that code are granted.
     */
    @AfterPermissionGranted(111)
    private void applayCallPhone() {
    }

    public interface fragmentFinish {
        void onFinish();
    }

}
