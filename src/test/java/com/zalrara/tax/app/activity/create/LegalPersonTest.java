/*
 * Tests the legal-person flow: the four steps from face check to contact, with success and the
 * list afterwards. Also the refusals: an unknown face, bad email, and the real-name try limit. Its
 * static helpers are shared by the other tests here. start logs in a fresh account, records the
 * work order and returns the company id. call sends JSON to the test server as that account.
 * savedLegal stores a legal person through those calls. Because call reads the account that start
 * sets, start must run first in each test.
 */
package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.manager.AddressManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.apiserver.CreateApi;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.SharedUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Legal person: list, the four steps (face, details, phone real-name, contact), success and the work order's legal person. */
@RunWith(RobolectricTestRunner.class)
public class LegalPersonTest {
    /** The register (seed-create.json) holds this phone and 13900000020 under one person, 张伟. */
    static final String TEL = "13800000020";

    /**
     * Set by start and read by call for its token header; it is null until start runs.
     */
    static ApiServer.Account account;

    /** A fresh account of tel logged in, the app's main screen open, and a purchased company being set up. */
    static String start(String tel, int customerType) {
        ApiServer s = AppRun.server();
        // The server object is used as the lock, as code() also does, while accounts with this
        // phone are removed so that addAccount starts from a fresh account.
        synchronized (s) {
            s.accounts.values().removeIf(a -> a.tel.equals(tel));
        }
        account = s.addAccount(tel, "abc123");
        new LoginViewModel().requestLogin(tel, "abc123", null, 1, false);
        // This account's session, not one an earlier login of the test left.
        AppRun.waitFor(() -> UserManager.getInstance().isLogin() && account.userId.equals(UserManager.getInstance().getUser().getUserId()));
        AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        // The product id 1001 is fixed; customerType is passed through and is also carried in the
        // sticky event below.
        String woId = CreateApi.newWorkOrder(s, account, 1001, customerType);
        // What SetUpProgressActivity stores on submit.
        SharedUtil.save(MainApplication.getContext(), "woId", woId);
        // The company id is the work-order id plus one: for woId "7000", companyId is "7001".
        // LegalVerifyTest subtracts one to get back to the woId.
        String companyId = String.valueOf(Long.parseLong(woId) + 1);
        // It is posted as sticky so that screens opened after this call still receive it.
        EventBus.getDefault().postSticky(new CreateSaveInfo(companyId, 1001, customerType));
        return companyId;
    }

    /** Calls a stand-in path as the logged-in account; returns the reply's data. */
    static JsonElement call(String path, JsonObject body) {
        try {
            // The body is posted as JSON with the account's token header. Only the reply's "data"
            // member is returned, which is null when the reply has none.
            HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("token", account.token);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject().get("data");
            }
        } catch (Exception e) {
            // Any failure, including an error status that makes getInputStream throw, becomes an
            // unchecked exception and fails the test.
            throw new IllegalStateException(e);
        }
    }

    /** A legal person (张伟, of TEL) saved earlier by the account, through the face session paths. */
    static String savedLegal() {
        // The order matters: the token call gives a ticketId, getMaterial uses it, and
        // saveContacts gets the same body with the contact fields added. Its legalId is returned.
        String ticketId = call("app/auth/token", new JsonObject()).getAsJsonObject().get("ticketId").getAsString();
        JsonObject b = new JsonObject();
        b.addProperty("ticketId", ticketId);
        call("app/auth/getMaterial", b);
        b.addProperty("legalTel", TEL);
        b.addProperty("legalEmail", "zw@example.com");
        b.addProperty("education", "1003");
        b.addProperty("contactsName", "李雷");
        b.addProperty("contactsTel", "13912345678");
        b.addProperty("contactsEmail", "ll@example.com");
        return call("app/establishCompany/saveContacts", b).getAsJsonObject().get("legalId").getAsString();
    }

    /**
     * Touches the view and returns the activity that AppRun.next gives for the one started from
     * the given activity.
     */
    static Activity tap(Activity from, int id) {
        AppRun.touch(from.findViewById(id));
        return AppRun.next(from);
    }

    /** Types into the field as a user does: a tap on it, then the text. */
    static void type(Activity in, int id, String text) {
        Object v = in.findViewById(id);
        // Some fields are EditTextLayout wrappers, so the inner EditText is taken; any other view
        // must be an EditText or the cast fails.
        EditText field = v instanceof EditTextLayout ? ((EditTextLayout) v).getEditText() : (EditText) v;
        AppRun.touch(field);
        field.setText(text);
    }

    /** Sends an SMS code to tel from the screen's InputCodeView and types it in. */
    static void code(Activity in, String tel) {
        synchronized (AppRun.server()) {
            // The key tel + "/2" matches smsCode(tel, 2). Removing it makes the wait below see
            // only the code sent by this tap, not an older one.
            AppRun.server().smsCodes.remove(tel + "/2");
        }
        AppRun.touch(in.findViewById(R.id.send_code_tv));
        AppRun.waitFor(() -> AppRun.server().smsCode(tel, 2) != null);
        type(in, R.id.code_edit, AppRun.server().smsCode(tel, 2));
    }

    /** Picks the first province, city and district in the screen's area picker. */
    static void area(Activity in) {
        // The picker reads AddressManager's list, so it must be loaded before the picker is
        // opened.
        AppRun.waitFor(() -> !AddressManager.getInstance().getAddress().isEmpty());
        AppRun.touch(in.findViewById(R.id.select_address));
        // There are three levels, province, city and district, and each takes item 0 of the latest
        // alert dialog. The always-true wait is used only for the pause it makes before the next
        // dialog is read.
        for (int level = 0; level < 3; level++) {
            AppRun.waitFor(() -> true);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        AppRun.waitFor(() -> true);
    }

    /**
     * Reads the text of the custom toast view. Callers reset ShadowToast first when an earlier
     * toast could still be the latest one.
     */
    static String toast() {
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void newLegalPersonThroughFourStepsIsSubmittedForTheCompany() {
        String companyId = start(TEL, 1002);
        Activity select = AppRun.open(new Intent(MainApplication.getContext(), LegalSelectActivity.class)
                .putExtra("companyId", companyId));

        Activity step1 = tap(select, R.id.add_legal_btn);
        Activity step2 = tap(step1, R.id.clp1_start);
        AppRun.waitFor(() -> AppRun.texts(step2.getWindow().getDecorView()).contains("张伟"));
        type(step2, R.id.clp2_email, "zw@example.com");
        type(step2, R.id.clp2_phone, TEL);
        code(step2, TEL);
        type(step2, R.id.clp2_wechatNo, "zw2020");
        area(step2);
        type(step2, R.id.clp2_address, "漕溪北路88号");
        AppRun.touch(step2.findViewById(R.id.clp2_save));
        // The save box must end up checked after the touch.
        assertTrue(((android.widget.CheckBox) step2.findViewById(R.id.clp2_save)).isChecked());

        Activity step3 = tap(step2, R.id.clp2_submit);
        ShadowToast.reset();
        AppRun.touch(step3.findViewById(R.id.submit_ll));
        assertEquals("该法人手机号已通过实名制校验，即将进入下一步", toast());
        // The move to step 4 follows this toast after a delay, so the main looper is run one
        // second ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity step4 = AppRun.next(step3);
        // Step 4 comes prefilled with the name from the face step.
        assertEquals("张伟", ((EditTextLayout) step4.findViewById(R.id.clp4_name)).getText());
        code(step4, TEL);

        Activity success = tap(step4, R.id.clp4_submit);
        Activity business = tap(success, R.id.cls_nextStep);
        assertTrue(business instanceof ChooseBusinessActivity);

        // The list shows the saved legal person.
        Activity again = AppRun.open(select.getIntent());
        AppRun.waitFor(() -> AppRun.texts(again.getWindow().getDecorView()).contains("张伟"));
    }

    @Test
    public void faceCheckDetailsAndPhoneChecksRefuseWhatTheRulesForbid() {
        // A face the register does not know shows the error layout.
        start("13800000099", 1002);
        Activity unknown = AppRun.open(new Intent(MainApplication.getContext(), CreateLegalPerson1Activity.class));
        AppRun.touch(unknown.findViewById(R.id.clp1_start));
        AppRun.waitFor(() -> unknown.findViewById(R.id.clp1_error_layout).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, unknown.findViewById(R.id.clp1_default_layout).getVisibility());

        // Step 2 checks its fields in order.
        start(TEL, 1002);
        Activity step1 = AppRun.open(new Intent(MainApplication.getContext(), CreateLegalPerson1Activity.class));
        Activity step2 = tap(step1, R.id.clp1_start);
        AppRun.touch(step2.findViewById(R.id.clp2_submit));
        // The email is checked first: an empty one gives the first toast, and one with a bad
        // format, "zw@", gives the second.
        assertEquals("请输入法人邮箱", toast());
        type(step2, R.id.clp2_email, "zw@");
        AppRun.touch(step2.findViewById(R.id.clp2_submit));
        assertEquals("请输入正确的邮箱", toast());
        type(step2, R.id.clp2_email, "zw@example.com");
        type(step2, R.id.clp2_phone, TEL);
        code(step2, TEL);
        type(step2, R.id.clp2_wechatNo, "zw2020");
        area(step2);
        type(step2, R.id.clp2_address, "漕溪北路88号");
        Activity step3 = tap(step2, R.id.clp2_submit);

        // Another person's phone fails the real-name check; the sixth try is refused on the screen.
        type(step3, R.id.clp3_phone, "13800000021");
        // Each of the five tries fails the check with the same toast; the sixth is refused on the
        // screen with the limit message.
        for (int i = 0; i < 5; i++) {
            ShadowToast.reset();
            AppRun.touch(step3.findViewById(R.id.submit_ll));
            assertEquals("该法人手机号未通过实名制校验，请联系通信运营商处理", toast());
        }
        AppRun.touch(step3.findViewById(R.id.submit_ll));
        assertEquals("你好，你本次的实名制验证已达上限，请返回再试", toast());
    }
}
