/*
 * Fetches the current privacy-policy version and publishes on isShowAgree whether the license
 * screen must be shown. It does this by comparing the fetched version with the one stored under
 * "licenseVision".
 */
package com.zalrara.tax.app.activity.launcher.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.launcher.model.UseLicenseBean;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;

public class LauncherVm extends BaseViewModel {

    /**
     * True means show the license and false means skip it. Nothing is posted when the response
     * data is null, so an observer then never receives a value.
     */
    public MutableLiveData<Boolean> isShowAgree = new MutableLiveData<>();

    public void getLicenseVision() {
        Context context = MainApplication.getContext();
        new ApiRealCall().request(context, "app/common/getPrivacyPolicy/version", new ApiCallback<UseLicenseBean>() {
            @Override
            public void onSuccess(UseLicenseBean data) {
                if (data != null) {
                    // With no stored version, as on first run, the license is always shown.
                    if (StringUtil.isNotEmpty(SharedUtil.getString(MainApplication.getContext(), "licenseVision"))) {
                        if (StringUtil.isNotEmpty(data.getVersion())) {
                            // Both values are parsed as long, so a non-numeric string throws. For
                            // example, stored "3" and server "4" give true, while "4" and "4" give
                            // false.
                            long oldVision = Long.parseLong(SharedUtil.getString(MainApplication.getContext(), "licenseVision"));
                            long newVision = Long.parseLong(data.getVersion());
                            LogUtil.i(oldVision + "=======" + newVision);
                            if (newVision > oldVision) {
                                isShowAgree.setValue(true);
                            } else {
                                isShowAgree.setValue(false);
                            }
                        } else {
                            // An empty server version is treated as unchanged.
                            isShowAgree.setValue(false);
                        }
                    } else {
                        isShowAgree.setValue(true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Any request failure shows the license rather than skipping it.
                isShowAgree.setValue(true);
            }
        });
    }
}
