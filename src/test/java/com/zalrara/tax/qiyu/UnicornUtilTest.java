package com.zalrara.tax.qiyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qiyukf.unicorn.ui.ServiceMessageActivity;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.launcher.AppStartActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.activity.web.JsBridgeMethod;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The customer-service job: started with the licence, opened from the mine tab with the user's info. */
@RunWith(RobolectricTestRunner.class)
public class UnicornUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Process appProcess;

    /**
     * The service opens only in the app's main process, which the code recognises by /proc/<pid>/cmdline. Under
     * Robolectric the app runs inside the JVM, so a process named after the app stands for its process.
     */
    @Before
    public void appProcess() throws Exception {
        appProcess = new ProcessBuilder("bash", "-c", "exec -a " + app.getApplicationInfo().processName + " cat").start();
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @After
    public void endAppProcess() {
        appProcess.destroy();
    }

    /** The licence accepted (which starts the service SDK), tel logged in, on the mine tab. */
    private Activity mineTab(String tel) {
        ApiServer server = AppRun.server();
        server.privacyVersion = "6";
        Activity licence = AppRun.next(AppRun.open(new Intent(app, AppStartActivity.class)));
        JsBridgeMethod bridge = (JsBridgeMethod) shadowOf((WebView) licence.findViewById(R.id.web_view)).getJavascriptInterface("Android");
        bridge.agreePrivacyVision("6");
        bridge.agreePrivacyAction();
        AppRun.next(licence);
        synchronized (server) {
            server.accounts.values().removeIf(a -> a.tel.equals(tel));
        }
        server.addAccount(tel, "abc123");
        new LoginViewModel().requestLogin(tel, "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin());
        Activity main = AppRun.open(new Intent(app, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        AppRun.waitFor(() -> true);
        main.findViewById(R.id.mine_online_service).performClick();
        return main;
    }

    @Test
    public void userWithoutCompaniesGetsTheServiceScreen() {
        Activity main = mineTab("13600000001");
        assertEquals(ServiceMessageActivity.class, AppRun.next(main).getClass());
    }

    @Test
    public void userWithCompaniesPicksOneFirst() {
        // The seed's user, whose paid packages set up companies.
        Activity main = mineTab("13800000001");
        PopupWindow[] popup = new PopupWindow[1];
        AppRun.waitFor(() -> (popup[0] = shadowOf(app).getLatestPopupWindow()) != null);
        popup[0].getContentView().findViewById(R.id.choose_btn).performClick();
        Activity service = AppRun.next(main);
        assertEquals(ServiceMessageActivity.class, service.getClass());
        assertEquals("我的客服", AppRun.texts(service.getWindow().getDecorView()).split(" \\| ")[0]);
    }
}
