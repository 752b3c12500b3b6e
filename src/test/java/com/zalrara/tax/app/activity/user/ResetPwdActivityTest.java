/*
 * These tests cover the forced password change: the fake server holds an account whose password
 * breaks the current rule, and logging in with it brings up an alert that leads to
 * ResetPwdActivity. forcedReset takes each test to that screen. The Account object returned by
 * addAccount is the one the server updates, so the tests read its password field to see whether
 * the change reached the server.
 */
package com.zalrara.tax.app.activity.user;

import static com.zalrara.tax.app.activity.user.Screens.alert;
import static com.zalrara.tax.app.activity.user.Screens.start;
import static com.zalrara.tax.app.activity.user.Screens.tap;
import static com.zalrara.tax.app.activity.user.Screens.texts;
import static com.zalrara.tax.app.activity.user.Screens.toastOfTap;
import static com.zalrara.tax.app.activity.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forced reset: a password that fails the current rule leads from login to ResetPwdActivity. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    /** Logs in with an old-rule password and follows the dialog to the reset screen. */
    private static Activity forcedReset(String tel, String password) {
        Activity login = start();
        type(login, R.id.li_phone_edit, tel);
        type(login, R.id.li_pwd_edit, password);
        tap(login, R.id.login_btn);
        // Logging in with "1234" does not go straight to the main screen; the app first shows its
        // alert about the changed rule.
        Dialog rule = alert();
        assertTrue(texts(rule).contains("密码规则已更新"));
        // Tapping the dialog's right button opens the reset screen as the next activity of the
        // login screen.
        tap(rule.findViewById(R.id.right_txt));
        Activity reset = AppRun.next(login);
        assertEquals(ResetPwdActivity.class, reset.getClass());
        return reset;
    }

    @Test
    public void oldRulePasswordIsReplacedThenLoginWorks() {
        ApiServer.Account account = AppRun.server().addAccount("13900000401", "1234");
        Activity reset = forcedReset("13900000401", "1234");
        type(reset, R.id.sp_pwd1_edit, "abc123");
        type(reset, R.id.sp_pwd2_edit, "abc123");
        // The success toast and the screen finishing come from the same tap; both are checked so
        // that a toast alone does not pass.
        assertEquals("密码修改成功", toastOfTap(reset, R.id.reset_pwd_btn));
        assertTrue(reset.isFinishing());
        // This is the object addAccount returned, so the new password must have been written into
        // it.
        assertEquals("abc123", account.password);
        // logIn asserts that MainActivity opens, so the new password works end to end.
        Screens.logIn("13900000401", "abc123");
    }

    @Test
    public void newPasswordMustKeepTheRuleAndMatch() {
        ApiServer.Account account = AppRun.server().addAccount("13900000402", "1234");
        Activity reset = forcedReset("13900000402", "1234");
        // "123456" has digits only, so it breaks the rule even though both fields match.
        type(reset, R.id.sp_pwd1_edit, "123456");
        type(reset, R.id.sp_pwd2_edit, "123456");
        assertEquals("密码不正确", toastOfTap(reset, R.id.reset_pwd_btn));
        type(reset, R.id.sp_pwd1_edit, "abc123");
        // The second field differs only in its last character, which is enough for the mismatch
        // toast.
        type(reset, R.id.sp_pwd2_edit, "abc124");
        assertEquals("两次密码输入不一致", toastOfTap(reset, R.id.reset_pwd_btn));
        // Neither refused attempt may change the stored password.
        assertEquals("1234", account.password);
    }
}
