/*
 * Handles a click on a push that was delivered through a vendor channel. The parent class hands
 * the intent to onMessage, which reads the "body" extra and then looks up this package's launcher
 * activities. It starts the launcher activity in a new task with the body under the "message" key
 * and finishes itself. The launcher activity must read "message" to act on the push.
 */
package com.zalrara.umeng;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;

import java.util.List;

/**
 * Offline Activity
 *
 */
public class OfflineNotifyClickActivity extends UmengNotifyClickActivity {
    private static String TAG = "com.zalrara.umeng.OfflineNotifyClickActivity";
    private List<ResolveInfo> mApps;
    private ResolveInfo info;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.i(TAG, body);


        // MAIN plus LAUNCHER, limited to this package, matches only the app's own launcher entry
        // points.
        Intent intent1 = new Intent(Intent.ACTION_MAIN, null);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.setPackage(getPackageName());

        PackageManager pManager = this.getPackageManager();
        // 通过getPackageManager()的queryIntentActivities方法遍历
        mApps = pManager.queryIntentActivities(intent1, 0);
        // If the query returns no activities, nothing is started and this activity stays open.
        for (int i = 0; i < mApps.size(); i++) {// 循环应用的信息
            info = mApps.get(i);
            String packageName = info.activityInfo.packageName;
            String className = info.activityInfo.name;


            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);

            Intent intent2 = new Intent();
            intent2.setComponent(cn);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("message", body);
            intent2.putExtras(bundle);

            startActivity(intent2);
            finish();
        }
    }
}
