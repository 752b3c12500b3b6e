/*
 * These tests drive sign-up as a user would under Robolectric: the login screen's register link,
 * the phone number, the SMS code, then the password screen. The fake ApiServer from
 * AppRun.server() issues the code and holds the accounts, so each test reads the code from it and
 * checks afterwards what it stored. registerWithCode covers the shared first steps and asserts the
 * send-code toast. Each test uses its own phone number, so no test finds an account another one
 * made.
 */
package com.zalrara.tax.app.activity.user;

import static com.zalrara.tax.app.activity.user.Screens.start;
import static com.zalrara.tax.app.activity.user.Screens.tap;
import static com.zalrara.tax.app.activity.user.Screens.toastOfTap;
import static com.zalrara.tax.app.activity.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register (RegisterActivity, then SetPwdActivity) from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** From the login screen to the register screen, with a code sent to the phone. */
    private static Activity registerWithCode(String tel) {
        Activity login = start();
        tap(login, R.id.login_register);
        Activity register = AppRun.next(login);
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.li_phone_edit, tel);
        // The toast is the only sign that the server accepted the number; a phone already
        // registered gets a different toast instead, as the last test shows.
        assertEquals("短信验证码发送成功", toastOfTap(register, R.id.li_sms_btn));
        return register;
    }

    @Test
    public void registerSetsPasswordAndLogsIn() {
        ApiServer server = AppRun.server();
        Activity register = registerWithCode("13900000201");
        // The code is read from the fake server for this phone, so the test types exactly what was
        // issued.
        type(register, R.id.li_sms_edit, server.smsCode("13900000201", 1));
        tap(register, R.id.register_nextStep);
        Activity setPwd = AppRun.next(register);
        assertEquals(SetPwdActivity.class, setPwd.getClass());
        type(setPwd, R.id.li_pwd_edit, "abc123");
        type(setPwd, R.id.li_pwd_again_edit, "abc123");
        tap(setPwd, R.id.set_nextStep);
        // Reaching MainActivity right after the password step means registering also logged the
        // user in.
        assertEquals(MainActivity.class, AppRun.next(setPwd).getClass());

        ApiServer.Account account = server.accountByTel("13900000201");
        assertEquals("abc123", account.password);
        // The token kept by UserManager must be the new account's own, so the login really used
        // the account just created.
        assertEquals(account.token, UserManager.getInstance().getUser().getToken());
    }

    @Test
    public void wrongCodeAndPasswordRulesStopRegistering() {
        ApiServer server = AppRun.server();
        Activity register = registerWithCode("13900000202");
        String code = server.smsCode("13900000202", 1);
        // This is a wrong code that is sure to differ from the real one: if the issued code is
        // "0000" it types "1111", otherwise "0000".
        type(register, R.id.li_sms_edit, code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", toastOfTap(register, R.id.register_nextStep));

        // The wrong code left the user on the register screen, so the right code goes into the
        // same field.
        type(register, R.id.li_sms_edit, code);
        tap(register, R.id.register_nextStep);
        Activity setPwd = AppRun.next(register);
        // "abcdef" has letters only, so it breaks the letters-and-digits rule even though both
        // fields match.
        type(setPwd, R.id.li_pwd_edit, "abcdef");
        type(setPwd, R.id.li_pwd_again_edit, "abcdef");
        assertEquals("请输入6-16位密码  包含字母和数字", toastOfTap(setPwd, R.id.set_nextStep));
        // Only the first field changes, so the two fields now differ ("abc123" and "abcdef") and
        // the mismatch toast comes instead of the rule toast.
        type(setPwd, R.id.li_pwd_edit, "abc123");
        assertEquals("请确认两次密码输入一致", toastOfTap(setPwd, R.id.set_nextStep));
        // Neither refused attempt may leave an account on the server or close the password screen.
        assertNull(server.accountByTel("13900000202"));
        assertFalse(setPwd.isFinishing());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        // The account exists before the app starts, so asking for a code for that phone must be
        // refused.
        AppRun.server().addAccount("13900000203", "abc123");
        Activity login = start();
        tap(login, R.id.login_register);
        Activity register = AppRun.next(login);
        type(register, R.id.li_phone_edit, "13900000203");
        assertEquals("该手机号已注册", toastOfTap(register, R.id.li_sms_btn));
    }
}
