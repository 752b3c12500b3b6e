/*
 * Registers an account, logs in through LoginViewModel, opens the person tab and taps settings. It
 * then polls the server's recorded push events for a jump event that carries page code 05-02 and
 * the account's userId. The event list is read while holding the server's monitor, and the matched
 * event must also carry the function and target page codes.
 */
package com.zalrara.tax.buriedPoint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The usage-events job: a tap the code tracks reaches the backend with its codes and the user. */
@RunWith(RobolectricTestRunner.class)
public class XBuriedPointUtilTest {

    @Test
    public void mineTabSettingsTapReachesTheBackend() {
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13400000001", "abc123");
        // Logs in through the view model instead of AppRun.login, then waits until UserManager
        // reports the session before the main screen opens.
        new LoginViewModel().requestLogin("13400000001", "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin());
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        // Lets the tab switch settle before settings is tapped on the person tab.
        AppRun.waitFor(() -> true);

        main.findViewById(R.id.mine_settings).performClick();
        JsonObject[] event = new JsonObject[1];
        // Each poll keeps the first event that matches; other events in the list, such as those
        // from other pages, are skipped by the filter.
        AppRun.waitFor(() -> {
            synchronized (server) {
                server.push.events.stream().filter(e -> e.get("type").getAsString().equals("jump")
                        && e.has("pageCode") && e.get("pageCode").getAsString().equals("05-02")
                        && e.has("userId") && e.get("userId").getAsString().equals(account.userId))
                        .findFirst().ifPresent(e -> event[0] = e);
            }
            return event[0] != null;
        });
        // The matched event's funCode 05 and toPageCode 02 are the two halves of its pageCode
        // 05-02.
        assertEquals("05", event[0].get("funCode").getAsString());
        assertEquals("02", event[0].get("toPageCode").getAsString());
    }
}
