/*
 * Walks the forgot-password path from the login screen's link against the ApiServer's account
 * record. It goes through phone and SMS code on ForgetPasswordActivity, then the new password
 * typed twice on SetPwdActivity. It also checks that an empty or unmatched code stops the first
 * step.
 */
package com.zalrara.tax.app.activity.user;

import static com.zalrara.tax.app.activity.user.Screens.start;
import static com.zalrara.tax.app.activity.user.Screens.tap;
import static com.zalrara.tax.app.activity.user.Screens.toastOfTap;
import static com.zalrara.tax.app.activity.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgot password (ForgetPasswordActivity, then SetPwdActivity) from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Test
    public void codeThenNewPasswordReplacesTheOldOne() {
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13900000301", "abc123");
        Activity login = start();
        tap(login, R.id.login_forget);
        Activity forget = AppRun.next(login);
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        type(forget, R.id.li_phone_edit, "13900000301");
        assertEquals("短信验证码发送成功", toastOfTap(forget, R.id.li_sms_btn));
        // The code is read back from the server's record for this phone, so the next step is
        // reached with a valid code.
        type(forget, R.id.li_sms_edit, server.smsCode("13900000301", 3));
        tap(forget, R.id.forget_nextStep);
        Activity setPwd = AppRun.next(forget);
        assertEquals(SetPwdActivity.class, setPwd.getClass());
        type(setPwd, R.id.li_pwd_edit, "xyz789");
        type(setPwd, R.id.li_pwd_again_edit, "xyz789");
        assertEquals("修改密码成功", toastOfTap(setPwd, R.id.set_nextStep));
        // Success closes both screens of the flow, back to login.
        assertTrue(setPwd.isFinishing() && forget.isFinishing());
        assertEquals("xyz789", account.password);
        // Logging in with the new password shows the change took effect on the server end to end.
        Screens.logIn("13900000301", "xyz789");
    }

    @Test
    public void theCodeIsNeededAndChecked() {
        AppRun.server().addAccount("13900000302", "abc123");
        Activity login = start();
        tap(login, R.id.login_forget);
        Activity forget = AppRun.next(login);
        type(forget, R.id.li_phone_edit, "13900000302");
        // With no code typed, the next step is refused with a prompt for the code.
        assertEquals("请输入验证码", toastOfTap(forget, R.id.forget_nextStep));
        type(forget, R.id.li_sms_edit, "1234");
        // A code that does not match the one the server sent is refused.
        assertEquals("验证码错误", toastOfTap(forget, R.id.forget_nextStep));
    }
}
