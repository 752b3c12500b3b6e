package com.zalrara.tax.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.qiyu.UnicornUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.crash.MyCrashHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The application. Start-up sets up the crash log, the session, toasts, the router and the activity stack.
 * Analytics, push and customer service start in UseLicenseActivity once the user accepts the
 * licence.
 */
public class MainApplication extends Application implements ViewModelStoreOwner {

    private static Context sContext;

    /**
     * View models shared by several screens (logout, company setup) live here for the whole run.
     */
    private ViewModelStore mAppViewModelStore;
    private ViewModelProvider.Factory mFactory;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        // Uncaught exceptions are uploaded (api/com/saveLog) from here on.
        MyCrashHandler.getInstance().init();
        mAppViewModelStore = new ViewModelStore();
        // A process starts with no screens; this also drops any left from an earlier run in the
        // same process (tests).
        ActivityManager.getInstance().getActivityStack().clear();
        UserManager.getInstance().init(this);
        ToastUtils.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        initRouter();
        // After the licence was agreed on an earlier start, customer service starts with the app.
        if (!SharedUtil.getString(this, "licenseVision").isEmpty()) {
            UnicornUtil.init(this);
        }
    }

    /**
     * ARouter finds its tables by scanning the installed dex files, which is not always possible
     * (for example on the JVM). The generated tables are therefore handed over before init: the
     * library's own group (autowired and interceptor services) and every group of the app's root.
     */
    private void initRouter() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /**
     * A provider whose view models live as long as the application, for sharing between screens.
     */
    public ViewModelProvider getAppViewModelProvider(@NonNull Activity activity) {
        return new ViewModelProvider(this, getAppFactory(activity));
    }

    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
        }
        return mFactory;
    }

    /**
     * Feeds ActivityManager with the activities as they are created and destroyed.
     */
    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            ActivityManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ActivityManager.getInstance().removeActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    }
}
