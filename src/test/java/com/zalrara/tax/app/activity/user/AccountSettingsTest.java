/*
 * Drives the Settings screens against the ApiServer from AppRun.server(). Each test registers its
 * own account under a distinct phone and logs in through Screens.logIn. It then taps through
 * Settings to a password screen or to the logout button. The helpers chain as passwordMenu then
 * bySms, so an SMS test reaches the code screen with a code already sent. Each outcome is checked
 * on screen (toasts, which screens finish), on the server's Account record (password, token) and,
 * for logout, in UserManager's login state.
 */
package com.zalrara.tax.app.activity.user;

import static com.zalrara.tax.app.activity.user.Screens.alert;
import static com.zalrara.tax.app.activity.user.Screens.logIn;
import static com.zalrara.tax.app.activity.user.Screens.settings;
import static com.zalrara.tax.app.activity.user.Screens.tap;
import static com.zalrara.tax.app.activity.user.Screens.texts;
import static com.zalrara.tax.app.activity.user.Screens.toastOf;
import static com.zalrara.tax.app.activity.user.Screens.toastOfTap;
import static com.zalrara.tax.app.activity.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.SettingActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From Settings: change the password (by SMS code or with the old one) and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** Logged in, from the main screen through Settings to the change-password menu. */
    private static Activity passwordMenu(String tel, String password) {
        Activity settings = settings(logIn(tel, password));
        // The class checks make sure the later taps by id land on the screen that owns those ids,
        // and not on a screen left open.
        assertEquals(SettingActivity.class, settings.getClass());
        tap(settings, R.id.reset_pwd_ll);
        // AppRun.next returns the activity that the tap on the menu entry started.
        Activity menu = AppRun.next(settings);
        assertEquals(ResetPwdModeActivity.class, menu.getClass());
        return menu;
    }

    /** The SMS screen sends a code as it opens. */
    private static Activity bySms(Activity menu) {
        // A one-element array lets the lambda hand back the screen it opened, since a lambda may
        // only capture effectively final locals.
        Activity[] sms = new Activity[1];
        // The toast is captured around opening the screen, because the code is sent as the SMS
        // screen opens and not on a later tap.
        assertEquals("短信验证码发送成功", toastOf(() -> {
            tap(menu, R.id.reset_code_btn);
            sms[0] = AppRun.next(menu);
        }));
        assertEquals(ResetPwdBySmsActivity.class, sms[0].getClass());
        return sms[0];
    }

    @Test
    public void changePasswordBySmsCode() {
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13900000501", "abc123");
        Activity menu = passwordMenu("13900000501", "abc123");
        Activity sms = bySms(menu);
        // Right after the send, the button shows a countdown that starts at 59 seconds.
        assertEquals("重新获取(59s)", ((TextView) sms.findViewById(R.id.sp_sms_btn)).getText().toString());
        // The code is read back from the server's record of the send for this phone, so it is the
        // one the server will accept.
        type(sms, R.id.sp_sms_edit, server.smsCode("13900000501", 3));
        type(sms, R.id.sp_pwd1_edit, "new456");
        assertEquals("密码修改成功", toastOfTap(sms, R.id.sp_pwd_sure));
        // A successful change closes the SMS screen and also the mode menu behind it.
        assertTrue(sms.isFinishing() && menu.isFinishing());
        assertEquals("new456", account.password);
    }

    @Test
    public void changePasswordWithTheOldOne() {
        ApiServer.Account account = AppRun.server().addAccount("13900000502", "abc123");
        Activity menu = passwordMenu("13900000502", "abc123");
        tap(menu, R.id.reset_pwd_btn);
        Activity old = AppRun.next(menu);
        assertEquals(ResetPwdByOldActivity.class, old.getClass());
        type(old, R.id.sp_pwd1_edit, "abc123");
        type(old, R.id.sp_pwd2_edit, "new789");
        assertEquals("密码修改成功", toastOfTap(old, R.id.sp_pwd_save));
        assertTrue(old.isFinishing() && menu.isFinishing());
        // The server's Account now holds the new password, so the change reached the server and
        // not just the screen.
        assertEquals("new789", account.password);
    }

    @Test
    public void logoutEndsTheSessionAndShowsLogin() {
        ApiServer.Account account = AppRun.server().addAccount("13900000503", "abc123");
        Activity settings = settings(logIn("13900000503", "abc123"));
        tap(settings, R.id.exit_btn);
        Dialog confirm = alert();
        assertTrue(texts(confirm).contains("确定退出登录？"));
        assertEquals("已退出登录", toastOf(() -> tap(confirm.findViewById(R.id.right_txt))));
        assertEquals(LoginActivity.class, AppRun.next(settings).getClass());
        // Logout clears the token on the server's Account, and it ends the local session in
        // UserManager.
        assertNull(account.token);
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void changesAreCheckedHereAndByTheServer() {
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13900000504", "abc123");
        Activity menu = passwordMenu("13900000504", "abc123");
        Activity sms = bySms(menu);
        String code = server.smsCode("13900000504", 3);
        type(sms, R.id.sp_sms_edit, code);
        type(sms, R.id.sp_pwd1_edit, "abcdef");
        // "abcdef" has no digit, so it fails the local 6-16 letters-and-digits rule before any
        // request.
        assertEquals("请输入6-16位密码  包含字母和数字", toastOfTap(sms, R.id.sp_pwd_sure));
        // The wrong code is chosen to differ from the real one: "1111" if the real code is "0000",
        // else "0000".
        type(sms, R.id.sp_sms_edit, code.equals("0000") ? "1111" : "0000");
        type(sms, R.id.sp_pwd1_edit, "new456");
        assertEquals("验证码错误", toastOfTap(sms, R.id.sp_pwd_sure));

        // Finishing the SMS screen puts the menu on top again for the next tap.
        sms.finish();
        tap(menu, R.id.reset_pwd_btn);
        Activity old = AppRun.next(menu);
        type(old, R.id.sp_pwd2_edit, "new789");
        assertEquals("请输入旧密码", toastOfTap(old, R.id.sp_pwd_save));
        type(old, R.id.sp_pwd1_edit, "abc123");
        // "new" has only 3 characters, below the 6-character minimum.
        type(old, R.id.sp_pwd2_edit, "new");
        assertEquals("请输入6-16位密码  包含字母和数字", toastOfTap(old, R.id.sp_pwd_save));
        type(old, R.id.sp_pwd1_edit, "abc12");
        type(old, R.id.sp_pwd2_edit, "new789");
        // "abc12" passes the screen's checks, so it is the server that refuses the wrong old
        // password.
        assertEquals("原密码错误", toastOfTap(old, R.id.sp_pwd_save));
        // None of the refused attempts changed the stored password.
        assertEquals("abc123", account.password);
    }

    @Test
    public void logoutOfAnEndedSessionKeepsTheUser() {
        ApiServer.Account account = AppRun.server().addAccount("13900000505", "abc123");
        Activity settings = settings(logIn("13900000505", "abc123"));
        // Replacing the token on the server makes the app's token stale, so the server refuses the
        // logout request that follows.
        account.token = "taken-by-another-login";
        tap(settings, R.id.exit_btn);
        assertEquals("登录已失效，请重新登录", toastOf(() -> tap(alert().findViewById(R.id.right_txt))));
        // After the refused logout the user is still logged in locally and Settings stays open.
        assertTrue(UserManager.getInstance().isLogin());
        assertFalse(settings.isFinishing());
    }
}
