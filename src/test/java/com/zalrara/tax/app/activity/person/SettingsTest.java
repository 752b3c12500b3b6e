/*
 * Checks the settings screen and the agreements link as the logged-in user of the test server. It
 * covers the masked phone and version labels, the update check, logout, the about page, the
 * account cancellation request, and the web page an agreement opens.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.constants.HttpParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Settings (version page, logout) and the agreements list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void versionPageChecksForUpdatesAndLogoutEndsTheSession() {
        Activity settings = Mine.tap(Mine.main(true), R.id.mine_settings);
        // The server's account is fetched before logout so that its token can be checked
        // afterwards.
        ApiServer.Account account = AppRun.server().accountByTel(Mine.TEL);
        // The phone shows masked, with its middle four digits starred.
        assertEquals("138****0001", Mine.text(settings, R.id.phone_tv));
        assertEquals("v1.0", Mine.text(settings, R.id.version_tv));

        Activity version = Mine.tap(settings, R.id.version_layout);
        assertEquals("version 1.0", Mine.text(version, R.id.version_tv));
        version.findViewById(R.id.update_btn).performClick();
        // The update check answers through a toast, so the test waits for it rather than reading
        // it at once.
        AppRun.waitFor(() -> "当前版本已为最新版本".equals(Mine.toast()));

        // The double-tap guard lets the next row through half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.findViewById(R.id.exit_btn).performClick();
        // The right dialog button confirms. Logout then opens the login screen and clears both the
        // local login and the server's token.
        Mine.answer(R.id.right_txt);
        assertEquals(LoginActivity.class, AppRun.next(settings).getClass());
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(account.token);
    }

    @Test
    public void aboutPageAndCancellationAskedFirst() {
        Activity settings = Mine.tap(Mine.main(true), R.id.mine_settings);
        Activity about = Mine.tap(settings, R.id.about_us_layout);
        assertEquals("v1.0", Mine.text(about, R.id.about_version_tv));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.findViewById(R.id.log_off_layout).performClick();
        // Cancellation first asks through a warning dialog. Confirming it gives a toast saying the
        // request was sent.
        AppRun.waitFor(() -> Mine.dialogShows().contains("注销后账号将无法使用"));
        Mine.answer(R.id.right_txt);
        assertEquals("已提交注销申请", Mine.toast());
    }

    @Test
    public void agreementsOpenTheirPages() {
        Activity list = Mine.tap(Mine.main(false), R.id.home_quick_service);
        list.findViewById(R.id.individual_service_layout).performClick();
        Activity page = AppRun.next(list);
        assertEquals(WebActivity.class, page.getClass());
        // The agreement page's address is the app's HTML base with protocol appended.
        assertEquals(HttpParam.getHtmlUrl() + "protocol", page.getIntent().getStringExtra("webUrl"));
    }
}
