package com.zalrara.tax;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The README start (not a test): the backend stand-in starts, the app runs from the manifest's launcher activity
 * with its real application class, the main looper runs, and the screens reached are printed.
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        System.out.println("backend stand-in: " + AppRun.server().baseUrl());
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(app, found.get(0).activityInfo.name);
        System.out.println("application: " + app.getClass().getName());
        Activity screen = AppRun.open(launcher);
        for (int i = 0; i < 5 && screen != null; i++) {
            System.out.println("screen: " + screen.getClass().getName());
            System.out.println("  shows: " + AppRun.texts(screen.getWindow().getDecorView()));
            try {
                screen = AppRun.next(screen);
            } catch (AssertionError noMore) {
                screen = null;
            }
        }
    }
}
