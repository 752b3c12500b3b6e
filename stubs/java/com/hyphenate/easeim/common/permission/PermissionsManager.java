// Part of the stand-in for the app's IM module (com.hyphenate.easeim): asks for the permissions not yet granted and
// tells the action once the answers, forwarded by BaseActivity.onRequestPermissionsResult, come back.
package com.hyphenate.easeim.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    /** Each waiting action with the permissions it still lacks. */
    private final Map<PermissionsResultAction, Set<String>> pending = new LinkedHashMap<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        Set<String> missing = new HashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        synchronized (this) {
            pending.put(action, missing);
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** An action is told onDenied at its first denied permission, onGranted once it lacks none. */
    public void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        List<Runnable> results = new ArrayList<>();
        synchronized (this) {
            Iterator<Map.Entry<PermissionsResultAction, Set<String>>> it = pending.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<PermissionsResultAction, Set<String>> entry = it.next();
                PermissionsResultAction action = entry.getKey();
                Set<String> missing = entry.getValue();
                for (int i = 0; i < permissions.length && i < grantResults.length && !missing.isEmpty(); i++) {
                    if (!missing.contains(permissions[i])) {
                        continue;
                    }
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        String denied = permissions[i];
                        it.remove();
                        results.add(() -> action.onDenied(denied));
                        missing = null;
                        break;
                    }
                    missing.remove(permissions[i]);
                }
                if (missing != null && missing.isEmpty()) {
                    it.remove();
                    results.add(action::onGranted);
                }
            }
        }
        for (Runnable result : results) {
            result.run();
        }
    }
}
