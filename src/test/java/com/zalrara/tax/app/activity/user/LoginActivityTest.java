/*
 * Exercises the login screen against ApiServer accounts: password login, SMS-code login with its
 * countdown, the confirm dialog when the server answers code 789, and the refusals for bad phones.
 * The hidden environment list opens on three taps of the welcome text. Picking a row saves an
 * apiKey in SharedUtil and sends later requests to a second ApiServer, whose base URL goes through
 * a system property. Those tests restore the URL manager, the property and the extra server in
 * finally blocks so later tests reach the base server.
 */
package com.zalrara.tax.app.activity.user;

import static com.zalrara.tax.app.activity.user.Screens.alert;
import static com.zalrara.tax.app.activity.user.Screens.start;
import static com.zalrara.tax.app.activity.user.Screens.tap;
import static com.zalrara.tax.app.activity.user.Screens.texts;
import static com.zalrara.tax.app.activity.user.Screens.toastOfTap;
import static com.zalrara.tax.app.activity.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.adapter.ChooseListAdapter;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/** The login screen: password and SMS-code login, the confirm on code 789, and the hidden environment switch. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginOpensMain() {
        ApiServer.Account account = AppRun.server().addAccount("13900000101", "abc123");
        Activity login = start();
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.li_phone_edit, "13900000101");
        type(login, R.id.li_pwd_edit, "abc123");
        tap(login, R.id.login_btn);
        assertEquals(MainActivity.class, AppRun.next(login).getClass());
        // The token UserManager keeps is the one the server issued for this account.
        assertEquals(account.token, UserManager.getInstance().getUser().getToken());
    }

    @Test
    public void smsLoginSendsCodeCountsDownAndOpensMain() {
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13900000102", "abc123");
        Activity login = start();
        tap(login, R.id.login_type_tv);
        // After the switch to SMS mode, the toggle's label offers the way back to password login.
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.login_type_tv)).getText().toString());
        type(login, R.id.li_phone_edit, "13900000102");
        assertEquals("短信验证码发送成功", toastOfTap(login, R.id.li_sms_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView send = login.findViewById(R.id.li_sms_btn);
        // After 5 idle seconds the countdown is in the 50s; the pattern accepts any of 50–59
        // rather than one exact value.
        assertTrue(send.getText().toString().matches("获取验证码\\(5\\ds\\)"));
        // The send button can't be clicked while the countdown runs.
        assertFalse(send.isClickable());

        type(login, R.id.li_sms_edit, server.smsCode("13900000102", 2));
        tap(login, R.id.login_btn);
        assertEquals(MainActivity.class, AppRun.next(login).getClass());
        assertEquals(account.token, UserManager.getInstance().getUser().getToken());
    }

    @Test
    public void environmentSwitchSendsLaterRequestsToTheChosenServer() throws Exception {
        ApiServer prd = ApiServer.start(0);
        try {
            // The property points the production entry at the extra server before the screen
            // starts.
            System.setProperty("api.base.prd", prd.baseUrl());
            // The extra server reports the same privacy version as the base server.
            prd.privacyVersion = AppRun.server().privacyVersion;
            ApiServer.Account account = prd.addAccount("13900000103", "abc123");
            Activity login = start();
            PopupWindow popup = environments(login);
            assertEquals("已切换到生产环境", choose(popup, 0));
            // Row 0 saves the key "prd" in shared preferences.
            assertEquals("prd", SharedUtil.getString(MainApplication.getContext(), "apiKey"));
            tap(login, R.id.login_type_tv);
            type(login, R.id.li_phone_edit, "13900000103");
            assertEquals("短信验证码发送成功", toastOfTap(login, R.id.li_sms_btn));
            // The extra server recorded a code for this phone, so the send request went to it.
            assertNotNull(prd.smsCode("13900000103", 2));

            // After a restart the saved choice still holds: the account exists on that server only.
            Screens.logIn("13900000103", "abc123");
            assertEquals(account.token, UserManager.getInstance().getUser().getToken());
        } finally {
            // Removes the global URL override, clears the property and stops the extra server,
            // even when an assertion failed.
            RetrofitUrlManager.getInstance().removeGlobalDomain();
            System.clearProperty("api.base.prd");
            prd.stop();
        }
    }

    @Test
    public void defaultEnvironmentIsPreselectedFromTheSavedKeyAndRestoresTheBaseServer() throws Exception {
        ApiServer vip = ApiServer.start(0);
        try {
            System.setProperty("api.base.vip", vip.baseUrl());
            vip.privacyVersion = AppRun.server().privacyVersion;
            AppRun.server().addAccount("13900000104", "abc123");
            SharedUtil.save(MainApplication.getContext(), "apiKey", "vip");
            Activity login = start();
            PopupWindow popup = environments(login);
            RecyclerView rows = popup.getContentView().findViewById(R.id.company_rv);
            // A saved key of "vip" preselects row 1 of the list.
            assertEquals(1, ((ChooseListAdapter) rows.getAdapter()).getCheck());
            assertEquals("已切换到默认环境", choose(popup, 2));
            // Choosing row 2 clears the saved key.
            assertEquals("", SharedUtil.getString(MainApplication.getContext(), "apiKey"));
            type(login, R.id.li_phone_edit, "13900000104");
            type(login, R.id.li_pwd_edit, "abc123");
            tap(login, R.id.login_btn);
            // The login goes to the base server, where this account was registered.
            assertEquals(MainActivity.class, AppRun.next(login).getClass());
        } finally {
            RetrofitUrlManager.getInstance().removeGlobalDomain();
            System.clearProperty("api.base.vip");
            vip.stop();
        }
    }

    @Test
    public void loginFailuresToastOrAskToConfirmOnCode789() {
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13900000105", "abc123");
        Activity login = start();
        type(login, R.id.li_phone_edit, "13900000105");
        type(login, R.id.li_pwd_edit, "abc124");
        // A wrong password is refused with the server's error toast.
        assertEquals("手机号或密码错误", toastOfTap(login, R.id.login_btn));

        // Logged in on another device: the server answers 789, and confirming logs in here.
        account.token = "other-session";
        // Giving the account another session and device token makes the server answer code 789 to
        // this login.
        account.deviceToken = "other-device";
        type(login, R.id.li_pwd_edit, "abc123");
        tap(login, R.id.login_btn);
        Dialog confirm = alert();
        assertTrue(texts(confirm).contains("该账号已在其他设备登录"));
        tap(confirm.findViewById(R.id.right_txt));
        assertEquals(MainActivity.class, AppRun.next(login).getClass());
        // Confirming makes the server issue a new token, which replaces the other device's
        // session.
        assertNotEquals("other-session", account.token);
        assertEquals(account.token, UserManager.getInstance().getUser().getToken());
    }

    /** A code goes to any phone (other screens check phones that need no account); login refuses an unregistered one. */
    @Test
    public void sendCodeChecksThePhoneAndLoginShowsTheServerRefusal() {
        Activity login = start();
        tap(login, R.id.login_type_tv);
        // An empty phone is refused before any request.
        assertEquals("请输入手机号", toastOfTap(login, R.id.li_sms_btn));
        type(login, R.id.li_phone_edit, "1390000010");
        // A phone with only 10 digits is refused as malformed.
        assertEquals("请输入正确的手机号码", toastOfTap(login, R.id.li_sms_btn));
        type(login, R.id.li_phone_edit, "13900000106");
        assertEquals("短信验证码发送成功", toastOfTap(login, R.id.li_sms_btn));
        type(login, R.id.li_sms_edit, AppRun.server().smsCode("13900000106", 2));
        // The code is sent to an unregistered phone, but login then shows the server's refusal.
        assertEquals("该手机号未注册", toastOfTap(login, R.id.login_btn));
    }

    /** Three quick taps on the welcome text open the environment list. */
    private static PopupWindow environments(Activity login) {
        login.findViewById(R.id.login_welcome).performClick();
        login.findViewById(R.id.login_welcome).performClick();
        login.findViewById(R.id.login_welcome).performClick();
        // The popup may appear only after the main looper runs, so the test waits for it before
        // reading it.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a row of the environment list and confirms; returns the toast. */
    private static String choose(PopupWindow popup, int row) {
        RecyclerView rows = popup.getContentView().findViewById(R.id.company_rv);
        // The tap goes to the row's name view, which handles the choice.
        rows.getChildAt(row).findViewById(R.id.name_tv).performClick();
        // The toast is captured around the confirm tap, which applies the choice.
        return Screens.toastOf(() -> popup.getContentView().findViewById(R.id.choose_btn).performClick());
    }
}
