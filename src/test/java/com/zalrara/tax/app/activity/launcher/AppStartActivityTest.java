/*
 * Robolectric tests of where AppStartActivity sends the user. The start helper opens the launcher
 * and returns the screen it starts next. The server's privacyVersion is compared with the version
 * saved under licenseVision to decide whether UseLicenseActivity shows the licence; a logged-in
 * user whose saved version is current goes to MainActivity. Agreeing through the licence page's
 * JavaScript bridge saves the version and opens login.
 */
package com.zalrara.tax.app.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.activity.web.JsBridgeMethod;
import com.zalrara.tax.app.activity.web.UseLicenseActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.net.entity.UserInfo;
import com.zalrara.tax.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: the licence on a first start or a newer version, then login or main. */
@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {

    private Activity start() {
        Intent launcher = new Intent(MainApplication.getContext(), AppStartActivity.class);
        // AppRun.next returns the activity the launcher started, not the launcher itself.
        return AppRun.next(AppRun.open(launcher));
    }

    @Test
    public void firstStartShowsLicenceAndAgreeingOpensLogin() {
        ApiServer server = AppRun.server();
        server.privacyVersion = "3";
        Activity licence = start();
        assertEquals(UseLicenseActivity.class, licence.getClass());
        WebView page = licence.findViewById(R.id.web_view);
        // The licence page is loaded from the server's base address followed by h5/protocolHints.
        assertEquals(server.baseUrl() + "h5/protocolHints", shadowOf(page).getLastLoadedUrl());

        // The page reaches the app through the interface registered under the name Android;
        // calling it directly does what the page's script would do.
        JsBridgeMethod bridge = (JsBridgeMethod) shadowOf(page).getJavascriptInterface("Android");
        // The agreed version is passed first; the agreement action then opens login.
        bridge.agreePrivacyVision("3");
        bridge.agreePrivacyAction();
        assertEquals(LoginActivity.class, AppRun.next(licence).getClass());
        // The agreed version is saved, so the next start compares against 3.
        assertEquals("3", SharedUtil.getString(MainApplication.getContext(), "licenseVision"));
    }

    @Test
    public void returningUserGoesStraightToMainAndNewerVersionAsksAgain() {
        ApiServer server = AppRun.server();
        server.privacyVersion = "3";
        // The saved version equals the server's, so no licence is needed.
        SharedUtil.save(MainApplication.getContext(), "licenseVision", "3");
        ApiServer.Account account = server.addAccount("13900000001", "abc123");
        UserManager.getInstance().loginIn(new Gson().fromJson("{userId:" + account.userId + "}", UserInfo.class));
        assertEquals(MainActivity.class, start().getClass());

        // Raising the server's version to 4 puts the saved 3 out of date, so the licence shows
        // again even for a logged-in user.
        server.privacyVersion = "4";
        assertEquals(UseLicenseActivity.class, start().getClass());
    }
}
