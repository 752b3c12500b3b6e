/*
 * Logs in a fresh account, opens the main screen, then starts the legal-person verification screen
 * and taps its face-check button. It then checks the result the screen returns and the record the
 * in-process ApiServer keeps for a passed check.
 */
package com.zalrara.taxlib.aliyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.create.LegalVerifyActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The face-check job: set up by the main screen, its outcome decides the legal person's verification. */
@RunWith(RobolectricTestRunner.class)
public class FaceLivenessTest {

    @Test
    public void faceCheckOnTheBackendTicketVerifiesTheLegalPerson() {
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13500000001", "abc123");
        new LoginViewModel().requestLogin("13500000001", "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin());
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));

        // The 7 given here is the same 7 that the server's verified record holds, as userId +
        // "/7".
        LegalVerifyActivity.startForResult(main, 7);
        Activity verify = AppRun.next(main);
        verify.findViewById(R.id.lv_discern).performClick();
        // The screen finishes by itself after the face-check tap, and the test expects result code
        // 117 from it.
        AppRun.waitFor(verify::isFinishing);
        assertEquals(117, shadowOf(verify).getResultCode());
        assertTrue(server.push.verified.contains(account.userId + "/7"));
    }
}
