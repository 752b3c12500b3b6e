/*
 * Acts as the launch screen and routes the user onward. It first closes itself if it is a
 * duplicate launch in an existing task. It then chooses the API domain from the stored "apiKey"
 * before any request goes out. Next it asks LauncherVm whether the license must be shown, and
 * finally opens the license page, the main screen or the login screen. Each route finishes this
 * activity.
 */
package com.zalrara.tax.app.activity.launcher;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.launcher.viewmodel.LauncherVm;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.activity.web.UseLicenseActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.Subscribe;

public class AppStartActivity extends BasicActivity {
    private LauncherVm launcherVm;

    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断activity是不是根任务
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } else {
            // A non-root instance means the app's task already exists, so this extra copy is
            // dropped.
            if (!isTaskRoot()) {
                finish();
                return;
            }
            if (StringUtil.isNotEmpty(SharedUtil.getString(MainApplication.getContext(), "apiKey"))) {
                String apiKey = SharedUtil.getString(MainApplication.getContext(), "apiKey");
                String domain = HttpParam.getEnvUrl("vip");
                // A stored value of "prd" selects the "prd" environment, and any other non-empty
                // value selects "vip". An empty value leaves the global domain untouched.
                if (apiKey.equals("prd")) {
                    domain = HttpParam.getEnvUrl("prd");
                }
                RetrofitUrlManager.getInstance().setGlobalDomain(domain);
            }
        }
        initViewModel();
        check();
    }


    private void initViewModel() {
        launcherVm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(LauncherVm.class);
    }

    private void check() {
        // The observer is registered before the request starts, so its result is always delivered.
        // True opens the license page; false continues to Go.
        launcherVm.isShowAgree.observe(this, isShow -> {
            if (isShow) {
                Intent intent = new Intent(AppStartActivity.this, UseLicenseActivity.class);
                startActivity(intent);
                finish();
            } else {
                Go();
            }
        });
        launcherVm.getLicenseVision();
    }

    /**
     * Sends logged-in users to the main screen and everyone else to login. It then finishes so
     * that Back does not return here.
     */
    private void Go() {
        if (UserManager.getInstance().isLogin()) {
            MainActivity.start(AppStartActivity.this);
        } else {
            LoginActivity.start(AppStartActivity.this);
        }
        finish();
    }
}
