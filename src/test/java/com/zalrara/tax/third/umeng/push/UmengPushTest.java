/*
 * Checks the push setup end to end under Robolectric, against the in-process ApiServer.
 * acceptLicence() takes the app from its start screen through the licence page, whose bridge calls
 * start push. The token path hands a token to the app's registration callback, then expects it in
 * local storage, at the server and on the account at login. click() feeds made-up notification
 * messages to the handler the app gave the SDK, and started() waits for the screen that results.
 */
package com.zalrara.tax.third.umeng.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.launcher.AppStartActivity;
import com.zalrara.tax.app.activity.notification.CompanyMsgActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.activity.web.JsBridgeMethod;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.umeng.UmengSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push job: started when the licence is accepted, the device token stored and sent with login, clicks open their screen. */
@RunWith(RobolectricTestRunner.class)
public class UmengPushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** From the app's start to the accepted licence (which starts push), on the login screen. */
    private Activity acceptLicence() {
        // The server's privacy version and the one passed to the bridge match, so the licence
        // counts as accepted and the app moves on to login.
        AppRun.server().privacyVersion = "5";
        Activity licence = AppRun.next(AppRun.open(new Intent(app, AppStartActivity.class)));
        WebView page = licence.findViewById(R.id.web_view);
        JsBridgeMethod bridge = (JsBridgeMethod) shadowOf(page).getJavascriptInterface("Android");
        bridge.agreePrivacyVision("5");
        bridge.agreePrivacyAction();
        return AppRun.next(licence);
    }

    /** A click on an "open the app" notification, handed to the click handler the app gave the SDK. */
    private void click(String extra) throws Exception {
        // The handler is the one the app registered with PushAgent; calling launchApp directly
        // stands in for the user tapping a notification.
        UmengNotificationClickHandler handler = (UmengNotificationClickHandler) PushAgent.getInstance(app).getNotificationClickHandler();
        // The extra object carries pushType and companyId as strings, as the server would send
        // them.
        handler.launchApp(app, new UMessage(new JSONObject("{msg_id:'m1',display_type:'notification',"
                + "body:{after_open:'go_app',ticker:'t',title:'t',text:'t'},extra:" + extra + "}")));
    }

    /** The next screen started from outside an activity (the SDK hands clicks over on its own thread). */
    private Intent started() {
        // A one-element array lets the lambda store the intent it found; getNextStartedActivity
        // removes each intent it returns, so every call to started() sees a new one.
        Intent[] next = new Intent[1];
        AppRun.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private ApiServer.Account login(String tel) {
        // addAccount replaces any account with the same tel, so each login gets a fresh account
        // and userId.
        ApiServer.Account account = AppRun.server().addAccount(tel, "abc123");
        new LoginViewModel().requestLogin(tel, "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin());
        return account;
    }

    @Test
    public void tokenGoesWithLoginAndClickOpensCompanyMessages() throws Exception {
        ApiServer server = AppRun.server();
        assertEquals(LoginActivity.class, acceptLicence().getClass());
        // The SDK's registration answer, delivered to the callback the app registered.
        UmengSDK.getInstance().abUmengPush.saveDeviceToken(app, "device-1");
        AppRun.waitFor(() -> server.push.devices.containsKey("device-1"));
        assertEquals("device-1", SharedUtil.getString(app, "umengDeviceToken"));

        ApiServer.Account account = login("13700000001");
        // Login sends the stored token, and the server records it on the account it logs in.
        assertEquals("device-1", account.deviceToken);

        click("{pushType:'1003',companyId:'7'}");
        Intent open = started();
        // pushType 1003 opens the company messages, with the string companyId '7' given as the int
        // extra company_id.
        assertEquals(CompanyMsgActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("company_id", 0));
    }

    @Test
    public void logedOutClicksWaitForLoginAndOddClicksOpenNothing() throws Exception {
        acceptLicence();
        // Drains the screens started so far, so started() only sees those caused by the clicks.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // A click without pushType starts nothing: the next screen is the login that the 1003
        // click started.
        click("{companyId:'7'}");
        click("{pushType:'1003',companyId:'8'}");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        click("{pushType:'1001',companyId:'9'}");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        ApiServer.Account account = login("13700000002");
        Activity main = AppRun.open(new Intent(app, MainActivity.class));
        // After login, the main screen replays the kept clicks in order: company messages for 8,
        // then the renew web page for 9 with the new userId. The click without pushType left
        // nothing to replay.
        Intent msgs = shadowOf(main).getNextStartedActivity();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(8, msgs.getIntExtra("company_id", 0));
        assertTrue(web.getStringExtra("webUrl").endsWith("renew?parameter=9&userId=" + account.userId));
    }
}
