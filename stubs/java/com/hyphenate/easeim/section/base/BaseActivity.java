// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the base of its screens. It hands a Resource
// to its callback, and passes permission answers on to PermissionsManager.
package com.hyphenate.easeim.section.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeim.common.permission.PermissionsManager;
import com.hyphenate.easeim.common.utils.ToastUtils;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.init(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /** Data goes to onSuccess; an error is shown as a toast unless the callback hides it. */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (response == null) {
            return;
        }
        if (response.success) {
            callback.onSuccess(response.data);
        } else if (!callback.hideErrorMsg) {
            ToastUtils.showToast(response.message);
        }
    }
}
