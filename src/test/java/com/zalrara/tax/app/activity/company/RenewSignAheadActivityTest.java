/*
 * Drives the renewal signing screen under Robolectric against the in-process server, reached
 * either from a home reminder or by a direct startThis call with SELF_SIGN. Both tests type phone
 * and mail values, call Hub.later() and tap bt_sign, then read the toast of each failed check.
 * They end on the signing link the server returns, taken from the clipboard or from the web
 * screen's "webUrl" extra.
 */
package com.zalrara.tax.app.activity.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Renewal signed by someone else, from the home tab's reminder: the legal person's data, then the links to hand on. */
@RunWith(RobolectricTestRunner.class)
public class RenewSignAheadActivityTest {

    @Test
    public void backSigningChecksThePhoneThenGivesTheLinks() {
        Hub.login();
        // Reminder 502 in the account's seeded data gets flowType "1003" before the home screen
        // starts, so the card loaded afterwards carries that type.
        for (JsonElement e : AppRun.server().main.data(Hub.account).getAsJsonArray("reminders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 502) {
                e.getAsJsonObject().addProperty("flowType", "1003");
            }
        }
        Activity main = Hub.start();
        // The reminder's card (clItem) in the home tab's reminder pager.
        Hub.until(() -> Hub.find("- 服务协议即将到期，请签署续签合同") != null);
        // The card asks the server first: what it starts must not be confused with a start left untaken before.
        shadowOf(main).clearNextStartedActivities();
        ((View) Hub.find("- 服务协议即将到期，请签署续签合同").getParent().getParent()).findViewById(R.id.clItem).performClick();
        // AppRun.next(main) opens what main started; the assertion below checks that the edited
        // reminder leads to RenewSignAheadActivity.
        Activity sign = AppRun.next(main);
        assertEquals(RenewSignAheadActivity.class, sign.getClass());
        // The legal person's ID number appears once the screen has loaded its data from the
        // server.
        Hub.until(() -> Hub.shows(sign).contains("310101199001011234"));

        ((EditText) sign.findViewById(R.id.et_phone)).setText("1380000");
        Hub.later();
        sign.findViewById(R.id.bt_sign).performClick();
        // "1380000" has only seven digits, so the phone check fails and answers at once by toast.
        assertEquals("请输入正确的手机号", Hub.toast());
        ((EditText) sign.findViewById(R.id.et_phone)).setText(Hub.TEL);
        ((EditText) sign.findViewById(R.id.et_email)).setText("zhangming@");
        Hub.later();
        sign.findViewById(R.id.bt_sign).performClick();
        assertEquals("请输入正确的邮箱", Hub.toast());
        ((EditText) sign.findViewById(R.id.et_email)).setText("");
        // An empty mail passes the checks: after clearing it, the tap leads on to the link step
        // with no error toast.
        Hub.later();
        sign.findViewById(R.id.bt_sign).performClick();

        Hub.tap(sign, "复制链接");
        // Copying the link and tapping 签署 must both yield this same string, built on the server's
        // base URL.
        String link = AppRun.server().baseUrl() + "h5/sign/R101-502-1001";
        ClipboardManager clipboard = (ClipboardManager) sign.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Hub.shows(sign).contains("续签合同（授权签署）"));
        Hub.tap(sign, "签署");
        // The web screen receives the link in its "webUrl" extra.
        Intent web = AppRun.next(sign).getIntent();
        assertEquals(link, web.getStringExtra("webUrl"));
    }

    @Test
    public void selfSigningByTheCompanyChecksItsPhoneAndMailAndNeedsItsData() {
        Activity main = Hub.main();
        // Company 102 has no signer data on the server, so the fill button only toasts and no data
        // appears.
        RenewSignAheadActivity.startThis(main, 102, RenewSignAheadActivity.SELF_SIGN, 0);
        Activity none = AppRun.next(main);
        Hub.tap(none, "使用个独信息签署");
        Hub.until(() -> "未找到签署人信息".equals(Hub.toast()));

        RenewSignAheadActivity.startThis(main, 101, RenewSignAheadActivity.SELF_SIGN, 0);
        Activity sign = AppRun.next(main);
        Hub.tap(sign, "使用个独信息签署");
        // Company 101's credit code shows once its stored data has been filled into the form.
        Hub.until(() -> Hub.shows(sign).contains("91310118MA1JL0Y01X"));
        EditText phone = sign.findViewById(R.id.et_company_phone);
        EditText mail = sign.findViewById(R.id.et_company_email);
        // Each row holds a phone, a mail and the expected toast: a short phone fails first even
        // with an empty mail, then a valid phone with "finance@" fails on the mail.
        String[][] steps = {{"1380000", "", "请输入正确的手机号"}, {Hub.TEL, "finance@", "请输入正确的邮箱"}};
        for (String[] step : steps) {
            phone.setText(step[0]);
            mail.setText(step[1]);
            Hub.later();
            sign.findViewById(R.id.bt_sign).performClick();
            assertEquals(step[2], Hub.toast());
        }
        mail.setText("finance@yunshan.example");
        Hub.later();
        sign.findViewById(R.id.bt_sign).performClick();
        // With a full mail address, the tap opens the web screen on a link that names company 101
        // and the 0 passed to startThis.
        assertEquals(AppRun.server().baseUrl() + "h5/sign/R101-0-1002", AppRun.next(sign).getIntent().getStringExtra("webUrl"));
    }
}
